/*
 * Lists risk-warning messages and offers a selection mode in which each row shows a check image.
 * The ViewHolder constructor binds the row views with ButterKnife and installs a click handler
 * that passes the tapped position to this adapter's own OnItemClickListener interface. setIsChoose
 * switches the mode and redraws. setData refills, in place, the list given at construction. Each
 * message's isSelect flag is only read here, so whatever code changes it must also trigger a
 * redraw.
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
import com.obtatix.huajianzhucrm.javabean.RiskWarningBean;

import java.util.List;

public class RiskWarningAdapter extends RecyclerView.Adapter<RiskWarningAdapter.ViewHolder>{
    private Context mContext;
    private List<RiskWarningBean.ResultDTO.MessageListDTO> mListData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * When false, the check image is hidden on every row, whatever each message's isSelect flag
     * holds.
     */
    private boolean isChoose = false;

    public RiskWarningAdapter(Context context,List<RiskWarningBean.ResultDTO.MessageListDTO> listData){
        mContext  = context;
        mListData = listData;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }
    /**
     * Refills the list held since construction rather than replacing it, so that list must be
     * mutable. Passing that same list in would empty it through clear() before addAll runs.
     */
    public void setData(List<RiskWarningBean.ResultDTO.MessageListDTO> data) {
        mListData.clear();
        mListData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RiskWarningAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RiskWarningAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_riskwarning, parent, false));
    }

    @Override
    public void onBindViewHolder(RiskWarningAdapter.ViewHolder holder, int position) {
        if (!isChoose) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // The image is chosen only in selection mode; outside it the view is GONE, so the
            // stale image it keeps is never seen.
            if (mListData.get(position).isSelect) {
                holder.mCheckBox.setImageResource(R.drawable.icon_gxd_aa);
            } else {
                holder.mCheckBox.setImageResource(R.drawable.check_false);
            }
        }
        // Only this exact isRead code hides the unread badge; null or any other value shows it.
        if ("449700010001".equals(mListData.get(position).getIsRead())){
            holder.unread_tv.setVisibility(View.GONE);
        }else {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(View view,int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read at click time, so a listener set after the rows were
            // created still receives clicks. A null listener makes the tap do nothing.
            itemView.setOnClickListener((view)->{
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClickListener(view,getPosition());
                }
            });
        }
    }
}
