/*
 * Shows up to three image URLs as tiles, each loaded with Glide, and opens SeeMorePicAcitivity
 * when any tile is tapped. Every tap sends the same weChatPics extra, not the tapped URL: the
 * string given to the three-argument constructor, or null after the two-argument one. The list
 * passed in is kept by reference and read on each bind, so it must still hold as many entries as
 * getItemCount reports.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.activity.SeeMorePicAcitivity;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.List;

public class ShowFollowPicAdapter extends RecyclerView.Adapter<ShowFollowPicAdapter.ViewHolder> {

    /**
     * The context passed to this adapter's constructor.
     */
    private Context mContext;
    private List<String> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only by the three-argument constructor; the two-argument constructor leaves it null.
     */
    private String deletePic;

    public ShowFollowPicAdapter(Context context, List<String> listPic) {
        mContext = context;
        mData = listPic;

    }
    public ShowFollowPicAdapter(Context context, List<String> listPic,String pic) {
        mContext = context;
        mData = listPic;
        deletePic=pic;
        LogUtils.i("pic  == "+pic);

    }





    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_follow_pic, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        LogUtils.i("图片 "+ mData.get(position));

        // Null or empty entries skip the Glide load and clear the image the view last showed.
        if (!TextUtils.isEmpty(mData.get(position))){

            Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
        } else {
            holder.ivPic.setImageDrawable(null);
        }
        // Copies the field into a local so the anonymous click handler can capture it; every tile
        // of this adapter sends this one value.
        String weChatPics = deletePic;

        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SeeMorePicAcitivity.class);

                intent.putExtra("weChatPics",weChatPics);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Caps the tiles at three: 2 URLs give 2 tiles, and 5 URLs give 3, so the last two are
        // never shown.
        return mData.size() <= 3 ? mData.size() : 3;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        ImageView ivPic;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivPic through the binder for this holder; it must run here, before
            // onBindViewHolder reads ivPic.
            ButterKnife.bind(this, itemView);
            // The row itself gets a handler that does nothing, so only taps on ivPic open the
            // viewer.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


        }


    }


}
