/*
 * Shows work warning messages in a RecyclerView with item_workwarning rows. setData clears and
 * refills the list handed to the constructor, and both setData and setIsChoose end in
 * notifyDataSetChanged so visible rows rebind. Each bind reads the entry at its position for the
 * check icon, the unread marker and three texts. A row click reports the holder's position to the
 * listener registered through setOnItemClickListener.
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
import com.obtatix.huajianzhucrm.javabean.WorkWarningBean;

import java.util.List;

public class WorkWarningAdapter extends RecyclerView.Adapter<WorkWarningAdapter.ViewHolder> {

    private boolean isChoose = false;

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }


    /**
     * There is no default list: mListData is whatever the constructor received, and setData and
     * getItemCount use it directly, so the constructor needs a non-null list.
     */
    private List<WorkWarningBean.ResultDTO.MessageListDTO> mListData;

    private Context mContext;

    public WorkWarningAdapter(Context context, List<WorkWarningBean.ResultDTO.MessageListDTO>listData){
        mContext = context;
        mListData = listData;
    }


    /**
     * Passing the held list itself empties it, since clear runs before addAll.
     */
    public void setData(List<WorkWarningBean.ResultDTO.MessageListDTO> data) {
        mListData.clear();
        mListData.addAll(data);
        notifyDataSetChanged();
    }
    public void setData(List<WorkWarningBean.ResultDTO.MessageListDTO> data,boolean isChoose) {
        mListData.clear();
        mListData.addAll(data);
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workwarning, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // With isChoose false the icon is hidden and isSelect is not read. For example, isChoose
        // true with isSelect false shows check_false.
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

        // Only an exact string match hides the marker; null or any other isRead value leaves it
        // visible. Both branches are set because reused holders would otherwise keep the previous
        // entry's visibility.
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
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The position and the listener field are both read at click time, so the reported
            // index is the holder's position then, and a null listener simply drops the click.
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
