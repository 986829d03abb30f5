/*
 * Shows at most three model-room pictures, each loaded with Glide into a centre-cropped image view
 * that shows a placeholder while loading. The constructor keeps the caller's list and clears
 * Glide's memory cache. Row taps read the type and uid of the item at the holder's current
 * position.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.TModelRoomListDTO;
import com.obtatix.huajianzhucrm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 只显示图片的adapter
 */
public class OtherDetilsAdapter2 extends RecyclerView.Adapter<OtherDetilsAdapter2.ViewHolder> {
	
	private Context mContext;
	private List<TModelRoomListDTO> mData = new ArrayList<>();


    public OtherDetilsAdapter2(Context context, List<TModelRoomListDTO> data) {
        
        this.mData = data;
        this.mContext = context;
        // Clearing the memory cache here means every new adapter starts without the in-memory
        // bitmaps of earlier screens.
        Glide.get(mContext).clearMemory();//清理内存缓存
        
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_imagview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        final TModelRoomListDTO mLb = mData.get(position);
        //设置图片,使用Glide加载图片
        Glide.with(mContext).load(mLb.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        String type = mData.get(getPosition()).getModelType();
                        String uid = mData.get(getPosition()).getUid();

                }
            });
        }
    }




    @Override
    public int getItemCount() {
        // Caps the rows at three: a list of 5 shows 3, and an empty list shows none.
        return mData.size()<=3?mData.size():3;
    }
}
