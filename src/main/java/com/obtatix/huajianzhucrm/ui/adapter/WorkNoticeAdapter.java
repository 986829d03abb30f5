/*
 * Shows work notice messages in a RecyclerView, one iten_worknotice row per entry. setData swaps
 * in entries and setIsChoose toggles selection mode, and both end in notifyDataSetChanged so every
 * visible row rebinds. Each bind reads the entry at its position to set the check icon, the unread
 * marker and three texts. A row click passes its position to the listener given to
 * setOnItemClickListener.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.WorkNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class WorkNoticeAdapter extends RecyclerView.Adapter<WorkNoticeAdapter.ViewHolder> {

    /**
     * When false, rows hide the check icon; when true, each row shows icon_gxd_aa or check_false
     * according to the entry's isSelect.
     */
    private boolean isChoose = false;

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }


    private List<WorkNoticeBean.ResultDTO.MessageListDTO> mListData = new ArrayList<>();

    private Context mContext;

    /**
     * Keeps the caller's list itself, so later setData calls clear and refill that same list.
     */
    public WorkNoticeAdapter(Context context, List<WorkNoticeBean.ResultDTO.MessageListDTO> listData){
        mContext = context;
        mListData = listData;
    }


    /**
     * data must be a different object from the held list: if it is the same, clear empties it
     * before addAll runs, leaving zero rows.
     */
    public void setData(List<WorkNoticeBean.ResultDTO.MessageListDTO> data) {
        mListData.clear();
        mListData.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Sets the mode and the data together so only one full refresh happens.
     */
    public void setData(List<WorkNoticeBean.ResultDTO.MessageListDTO> data,boolean isChoose) {
        mListData.clear();
        mListData.addAll(data);
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iten_worknotice, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // Both branches set visibility because holders are reused, and a recycled row would
        // otherwise keep the previous entry's state.
        if (!isChoose){
            holder.mCheckBox.setVisibility(View.GONE);
        }else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (mListData.get(position).isSelect){
                holder.mCheckBox.setImageResource(R.drawable.icon_gxd_aa);
            }else {
                holder.mCheckBox.setImageResource(R.drawable.check_false);
            }
        }

        // Only an exact match of the code string hides the unread marker; any other value,
        // including null, shows it.
        if ("449700010001".equals(mListData.get(position).getIsRead())){
            //已读
            holder.unread_tv.setVisibility(View.GONE);
        }else {
            //未读
            holder.unread_tv.setVisibility(View.VISIBLE);
        }

        holder.titleTv.setText(mListData.get(position).getTitleType());
        holder.contentTv.setText(mListData.get(position).getTitle());
        holder.cenetentTv.setText(mListData.get(position).getContent());

    }
    @Override
    public int getItemCount() {
        return mListData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.select_checkbox)
        ImageView mCheckBox;
        @Bind(R.id.title_tv)
        TextView titleTv;
        @Bind(R.id.unread_tv)
        TextView unread_tv;
        @Bind(R.id.time_tv)
        TextView timeTv;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.centent_tv)
        TextView cenetentTv;
        @Bind(R.id.recycler_img)
        RecyclerView imgRecy;
        @Bind(R.id.img_number)
        TextView imgNumberTv;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener field is read when the click happens, so a listener set after rows
            // exist still receives clicks, and with none set the click is ignored.
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(view,getPosition());
                }
            });
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(View view , int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
}
