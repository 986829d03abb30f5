/*
 * Shows ParentBean.ListDTO names as single-choice chips. Tapping one stores its name in result,
 * reports the position and name to the OnDeviceItemClickListener, and redraws all rows so that
 * each row whose name equals result is filled and the rest are outlined. Selection is kept by
 * name, not position, so equal names highlight together and a selection survives setData when the
 * new list holds that name.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ParentBean;

import java.util.ArrayList;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.ViewHolder> {
    private ArrayList<ParentBean.ListDTO> mData;

    private int mFindPos = -1;
    private Context mContext;
    private int mClickPos = -1;
    /**
     * Empty until the first tap, so at first no row is highlighted unless its name is empty.
     */
    private String result = "";

    public ChooseAreaAdapter(Context context, ArrayList<ParentBean.ListDTO> data) {
        mContext = context;
        mData = data;
    }

    public void setData(ArrayList<ParentBean.ListDTO> data, int clickPos) {
        // clone makes a shallow copy: later changes to the caller's list do not reach the adapter,
        // but the DTO objects are shared.
        mData = (ArrayList<ParentBean.ListDTO>) data.clone();
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public void setRefreshData(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which is the caller's own list when it came from the
     * constructor; result is kept.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_supplier_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_name.setText(mData.get(position).getName());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = mData.get(position).getName();
                // The listener is called before the redraw and has to be set before any tap.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // equals is called on the stored result, so a row with a null name just gets the outlined
        // style.
        if (result.equals(mData.get(position).getName())) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setBackgroundResource(R.drawable.bg_124cc8_10dp);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
            holder.tv_name.setBackgroundResource(R.drawable.bg_b7c9ee_kongxin_8dp);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(ArrayList<ParentBean.ListDTO> data) {
        mData = (ArrayList<ParentBean.ListDTO>) data.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String result);
    }
}
