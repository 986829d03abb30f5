/*
 * Shows DeBean items as tappable rounded tiles whose highlight comes from two sources. One is the
 * single code in result, set by a tap, setResult or setData; the other is the codes that setResult
 * collects in list. A tap records the tile's code and name, notifies the listener and rebinds
 * every tile. Since list is only emptied by clearData, codes preset through setResult stay
 * highlighted next to the tapped one.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeBean;
import com.obtatix.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter1 extends RecyclerView.Adapter<HobbiesAdapter1.ViewHolder> {
    private Context mContext;
    private List<DeBean> mData = new ArrayList<>();
    private String result = "";
    private String name = "";
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;


    public HobbiesAdapter1(Context mContext, List<DeBean> mData, Boolean isMul) {
        this.mData = mData;
        this.mContext = mContext;
        this.isMul = isMul;

    }


    @Override
    public HobbiesAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter1.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies1, parent, false));
    }

    //item的点击事件的接口
    public interface OnDeviceItemClickListener {
        void onClickItem(View pView, int position, String result, String name);
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final DeBean bean = mData.get(position);

        holder.message.setText(bean.name);
        // The corner radius is applied on every bind, so each tile, new or recycled, gets the same
        // radius.
        holder.back.setCornerRadius(10);

        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getCode();
                name = bean.name;
                // name is taken from the clicked bean. A listener must be set, or this throws a
                // NullPointerException.
                onDeviceItemClickListener.onClickItem(v, position, result, name);
                HobbiesAdapter1.this.notifyDataSetChanged();

            }
        });

        // Example: after setResult("a|b"), tiles a and b are highlighted; tapping c sets result to
        // "c", so a, b and c all show highlighted until clearData.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_ffff2b1b_kongxin_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else {
            holder.back.setBackgroundResource(R.drawable.bg_fff6f8fb_4dp);
            holder.message.setTextColor(Color.BLACK);
        }


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the raw string in result and appends each non-empty '|'-separated part to list;
     * repeated calls add duplicates, which do not change the contains check.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        this.notifyDataSetChanged();

    }


    /**
     * Removes the preset codes only; the tapped or preset result is still matched.
     */
    public void clearData() {
        list.clear();

        this.notifyDataSetChanged();
    }

    /**
     * Replaces the items and the single selected code together; the codes in list from setResult
     * are left as they are.
     */
    public void setData(List<DeBean> mList, String resultDa) {
        this.result = resultDa;
        this.mData = mList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
