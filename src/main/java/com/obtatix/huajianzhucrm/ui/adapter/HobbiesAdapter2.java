/*
 * Shows DeDTOX items in a RecyclerView, each with a name and a price label, and highlights the
 * rows whose type matches one chosen value. A tap on a name stores that item's type in result,
 * passes it and upResult to the listener, and redraws every row. onBindViewHolder then highlights
 * each row whose type equals result, and while doing so copies that row's code into upResult.
 * setResult can preselect a value, and setData swaps the list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DeDTOX;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter2 extends RecyclerView.Adapter<HobbiesAdapter2.ViewHolder> {
    private List<DeDTOX> mData = new ArrayList<>();
    private Context mContext;
    private  Boolean isMul;

    /**
     * Type value that is compared with each item's type on bind, so several rows share the
     * highlight when they share a type.
     */
    private String result = "";
    private boolean isCheck;
    /**
     * Set during binding to the code of the last bound row whose type matched result, so its value
     * depends on which rows were bound; the next tap passes it on.
     */
    private String upResult = "";

    private  List<String>  list =new ArrayList<>();

    private  List<String>  listName =new ArrayList<>();

    public HobbiesAdapter2(Context context, List<DeDTOX> data) {
        mData = data;
        this.mContext = context;
    }

    @Override
    public HobbiesAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbiesAdapter2.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies2, parent, false));
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(HobbiesAdapter2.ViewHolder holder, final int position) {

        final DeDTOX bean = mData.get(position);

        holder.message.setText(bean.getName());
        // The price is shown as "+<price>元", e.g. a price of 20 gives +20元.
        holder.back.setText("+" + bean.getPrice() + "元");

        // The listener is called directly, so it must be set before any tap; the upResult it
        // receives is the one left by earlier binds.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upResult = upResult;
                result = bean.getType();
                onItemClickListener.OnItemClickListener(v, position, result, upResult);
                 // A full redraw lets the old highlight clear and the rows of the new type light
                 // up.
                 notifyDataSetChanged();
            }
        });

        if (result.equals(mData.get(position).getType())){
            upResult  = bean.getCode();
            holder.message.setBackgroundResource(R.drawable.bg_ffff2b1b_kongxin_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        }else {
            holder.message.setBackgroundResource(R.drawable.bg_fff6f8fb_4dp);
            holder.message.setTextColor(Color.BLACK);
        }

                Log.d("result==1----",result);
        Log.d("result==2----", String.valueOf(mData.get(position).getType()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * result takes the whole string, so only a single type value can match a row; e.g. "a|b" sets
     * result to "a|b" and adds a and b to list, and empty parts such as in "a||b" are skipped.
     */
    public void setResult(String strr) {

        result = strr;

        String[] res = strr.split("\\|");

        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only list is emptied; result and the current highlight stay as they are.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * result is kept, so rows in the new list with the same type stay highlighted.
     */
    public void setData(List<DeDTOX> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.brand_tv)
        TextView message;
        @Bind(R.id.pic_tv)
        TextView back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped view, its adapter position, the chosen type and the code held in
     * upResult.
     */
    public interface OnItemClickListener {

        void OnItemClickListener(View view, int position, String result,String upResult);

    }


}
