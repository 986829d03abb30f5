/*
 * Shows a list of GActivityDTO records as rows joined by divider lines, each with content, a
 * relative time, remarks and an optional picture grid. The caller supplies the list through a
 * constructor or setData, and onBindViewHolder reads entries from it by position, so the list must
 * not be null. setData replaces the list and redraws every row. Tapping any row opens
 * MyApplyForListDetilsActivity without passing anything about the tapped row.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.GActivityDTO;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.MyApplyForListDetilsActivity;
import com.obtatix.huajianzhucrm.utils.DateUtils;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class DetailMaintainAdapter extends RecyclerView.Adapter<DetailMaintainAdapter.ViewHolder> {

    private Context mContext;
    private List<GActivityDTO> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    private String mShowType;
    private String customerId;
    private boolean isLocation = false;
    private String roleId;
    private String shortStr, longStr;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear after
     * the next notify call.
     */
    public DetailMaintainAdapter(Context context, List<GActivityDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    public DetailMaintainAdapter(Context context, List<GActivityDTO> data, String showType) {
        this.mContext = context;
        this.mData = data;
        this.mShowType = showType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_record_maintain1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hides the top divider on the first row and the bottom divider on the last, so the
        // connecting line doesn't extend past either end; with a single item both are hidden.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != mData.size()-1 ) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // The name view is not used in this list and is always hidden.
        holder.tvName.setVisibility(View.GONE);
        holder.tvType.setText(mData.get(position).getContent());
        // When formatting createDate yields empty text, the time is cleared so a recycled row
        // doesn't keep the previous item's time.
        String dateStr = StringUtils.timedate(mData.get(position).getCreateDate());
        if(!TextUtils.isEmpty(dateStr)){
            holder.tvTime.setText(DateUtils.getBetweenDays(dateStr));
        } else {
            holder.tvTime.setText("");
        }
        holder.tvContent.setText(mData.get(position).getRemarks());

        // imgUrl holds comma-separated image addresses, and the loop walks the split array from
        // its end, so "a,b,c" becomes picList [c, b, a].
        String weChatPics = mData.get(position).getImgUrl();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            String[] sourcePicsAry = weChatPics.split("\\,");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            // A fresh three-column grid manager and picture adapter are attached on every bind,
            // because the holder may come from a row with other pictures; ShowFollowPicAdapter
            // also receives the unsplit string.
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            ShowFollowPicAdapter showFollowPicAdapter = new ShowFollowPicAdapter(mContext, picList,weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
            // With more than three pictures the badge shows "+" and the total count, e.g. five
            // pictures give "+5"; with three or fewer it is hidden.
            if (picList.size()>3){
                holder.view_1.setVisibility(View.VISIBLE);
                holder.view_1.setText("+" + picList.size());
            }else {
                holder.view_1.setVisibility(View.GONE);
            }

        } else {
            // Rows without pictures drop the grid adapter and hide the badge, so a recycled row
            // doesn't show another item's pictures.
            holder.view_1.setVisibility(View.GONE);
            holder.rv_pic.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the new list by reference and redraws all rows, with no per-item change animation.
     */
    public void setData(List<GActivityDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the fields through the matching ViewBinder for
     * this holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.rv_pic)
        RecyclerView rv_pic;
        @Bind(R.id.rl_rv)
        LinearLayout rlRv;
        @Bind(R.id.pic_number)
        TextView view_1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The activity is started from mContext, so that context must be able to start
            // activities.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyApplyForListDetilsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
