/*
 * Lists enterprise notices showing a type, title, content and an unread marker, plus a selection
 * image when choose mode is on. setIsChoose switches between plain and choose display by redrawing
 * the whole list, and in choose mode each bound row reads its item's isSelect flag to pick the
 * checked or unchecked drawable. setData copies new items into the list passed to the constructor,
 * so that list object is shared and changed in place. Taps are reported through the listener set
 * by setOnItemClickListener.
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
import com.obtatix.huajianzhucrm.javabean.EnterpriseNoticeBean;

import java.util.List;

public class EnterpriseNoticeAdapter extends RecyclerView.Adapter<EnterpriseNoticeAdapter.ViewHolder> {
    private Context mContext;
    private List<EnterpriseNoticeBean.ResultDTO.MessageListDTO> mListData;
    /**
     * Choose mode flag; false hides the selection image on every row, true shows it with each
     * item's isSelect state.
     */
    private boolean isChoose = false;
    private OnItemClickListener mOnItemClickListener;

    public EnterpriseNoticeAdapter(Context context, List<EnterpriseNoticeBean.ResultDTO.MessageListDTO> list) {
        mContext = context;
        mListData = list;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        notifyDataSetChanged();
    }

    public void setData(List<EnterpriseNoticeBean.ResultDTO.MessageListDTO> list) {
        // Clears and refills the existing list instead of replacing it, so a caller still holding
        // the constructor's list sees these same items.
        mListData.clear();
        mListData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public EnterpriseNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_enterprise_notice, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(EnterpriseNoticeAdapter.ViewHolder viewHolder, int i) {
        // Visibility is set in both branches because holders are reused, and a recycled row could
        // otherwise keep the image from a different mode.
        if(!isChoose){
            viewHolder.mCheckBox.setVisibility(View.GONE);
        }else {
            viewHolder.mCheckBox.setVisibility(View.VISIBLE);
            if(mListData.get(i).isSelect){
                viewHolder.mCheckBox.setImageResource(R.drawable.icon_gxd_aa);
            }else {
                viewHolder.mCheckBox.setImageResource(R.drawable.check_false);
            }
        }
        // Only an isRead value equal to this code hides the unread marker; any other value, null
        // included, shows it.
        if ("449700010001".equals(mListData.get(i).getIsRead())) {
            viewHolder.unread_tv.setVisibility(View.GONE);
        }else {
            viewHolder.unread_tv.setVisibility(View.VISIBLE);
        }

        // timeTv is bound but never given text here, so it keeps whatever the layout or a previous
        // bind left in it.
        viewHolder.titleTv.setText(mListData.get(i).getTitleType());
        viewHolder.contentTv.setText(mListData.get(i).getTitle());
        viewHolder.cenetentTv.setText(mListData.get(i).getContent());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not per bind, and reads the position when
            // tapped, so it follows the row's current place; the null check lets taps be ignored
            // until a listener is set.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(v, getPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
