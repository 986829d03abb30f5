/*
 * Lists device names as selectable titles and colours the selected one blue and the rest grey. The
 * selection is kept as a device code string in result, not as a position. setData(list, code) sets
 * it from outside, and a tap sets it to the tapped row's code, reports the tap through
 * OnDeviceItemClickListener, then redraws every row so the colours follow. Every row whose code
 * equals result is highlighted, so two rows sharing a code light up together.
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
import com.obtatix.huajianzhucrm.javabean.MaterialsEntity;

import java.util.List;

public class ListTitleAdapter extends RecyclerView.Adapter<ListTitleAdapter.ViewHolder> {
    private Context mContext;
    private List<MaterialsEntity.ResultDTO> mData;
    private int mFindPos = -1;
    /**
     * Updated by setRefreshData and setClickPos; the row colour in the bind depends on result, not
     * on these positions.
     */
    private int mClickPos = -1;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Must stay non-null because every bind calls result.equals on it, so a null chooseDeviceType
     * passed to setData makes the next bind throw.
     */
    private String result = "";
    public ListTitleAdapter(Context context, List<MaterialsEntity.ResultDTO> list) {
        this.mContext = context;
        this.mData = list;
    }


    //刷新数据
    public void setData(List<MaterialsEntity.ResultDTO> mFindDeviceList, String chooseDeviceType) {
        // Replaces the list and the selected code in one step, so the first redraw already shows
        // the new highlight.
        this.mData = mFindDeviceList;
        result = chooseDeviceType;
        notifyDataSetChanged();
    }

    /**
     * 定义一定暴露给外界的接口方法
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String chooseDeviceType);
    }
    /**
     * 定义对外的设置接口
     *
     * @param onDeviceItemClickListener
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }


    //刷新数据
    public void setRefreshData(int clickPos) {
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    //清除数据
    public void clearData() {
        // Clears the current list object in place, which is the same object the caller passed in;
        // with a null list it skips the clear and still refreshes to zero rows.
        if (mData != null)
            mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_name.setText(mData.get(position).getDeviceName());

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, since it is called without a null
                // check. The redraw that follows rebinds all rows, so the previously selected row
                // turns grey.
                result = mData.get(position).getDeviceCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        // Each bind sets one of the two colours explicitly, so a recycled view never keeps the
        // colour from its previous row.
        if(result.equals(mData.get(position).getDeviceCode())){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.blue));

        }else {

            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.title_tv);
        }
    }

    /**
     * 刷新方法
     *
     * @param datalists
     */
    public void setData(List<MaterialsEntity.ResultDTO> datalists) {
        // Unlike the two-argument overload, this keeps the current selected code, so a row in the
        // new list with that code stays blue.
        mData = datalists;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }



}
