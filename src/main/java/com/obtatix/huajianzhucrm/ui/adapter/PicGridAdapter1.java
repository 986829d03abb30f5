/*
 * Shows a grid of picture URLs, with a VR icon on the first cell when a non-empty VR link is held.
 * Tapping that icon opens URLDetailActivity with a DiscoveryEntity.ListBean whose share URL is the
 * VR link; tapping a picture forwards the view and position to the listener from
 * setOnItemClickListener. The constructor and setData both take the link and the list, and the
 * item count follows the picture list.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DiscoveryEntity;
import com.obtatix.huajianzhucrm.javabean.DrawaingBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.URLDetailActivity;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter1 extends RecyclerView.Adapter<PicGridAdapter1.viewHolder> {
    private Context mContext;
    private List<String> picList;
    private List<DrawaingBean.ObjDTO.DrawingListDTO> listData;
    private String[] split;
    private List<String> listPic = new ArrayList<>();
    /**
     * An empty string means no VR link; TextUtils.isEmpty treats null the same way.
     */
    private String vrUrl = "";
    private OnItemClickListener onItemClickListener;

    public PicGridAdapter1(Context context, String vrUrl, List<String> picList) {
        this.mContext = context;
        this.picList = picList;
        this.vrUrl = vrUrl;
    }

    public void setOnItemClickListener(OnItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_pic_grid_view1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        Glide.with(mContext).load(picList.get(i)).into(viewHolder.img);
        // Visibility is set on every bind in both branches because holders are recycled, so a view
        // that showed the icon at position 0 hides it when reused elsewhere. Example: with a VR
        // link and three pictures only cell 0 shows the icon; with an empty link none do.
        if (TextUtils.isEmpty(vrUrl)) {
            viewHolder.vrImg.setVisibility(View.GONE);
        } else {
            if (i == 0) {
                viewHolder.vrImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vrImg.setVisibility(View.GONE);
            }
        }
        viewHolder.vrImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only position 0 opens the page; the handlers of other cells do nothing.
                if (i == 0) {
                    Intent intent = new Intent(mContext, URLDetailActivity.class);
                    // The bean carries a fixed topic name and subtitle plus the VR link as share
                    // URL, sent under the "value" extra.
                    DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                    lb.setTopicName("vr全景");
                    lb.setTopicSubtitle("vr全景");
                    lb.setShareUrl(vrUrl);
                    intent.putExtra("value", lb);
                    mContext.startActivity(intent);
                }
            }
        });
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a picture is tapped, since it is called without
                // a null check.
                onItemClickListener.onClickItem(v, i);
            }
        });
    }

    public void setData(String vrUrl, List<String> list) {
        this.picList = list;
        this.vrUrl = vrUrl;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        ImageView vrImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            vrImg = itemView.findViewById(R.id.vr_img);
        }
    }
}
