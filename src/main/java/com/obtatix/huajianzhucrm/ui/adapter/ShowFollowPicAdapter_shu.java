package com.obtatix.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obtatix.huajianzhucrm.R;

import java.util.List;

/**
 * The follow-up pictures as a vertical list of full-width images, all of them; a tap opens the
 * viewer on the joined string.
 */
public class ShowFollowPicAdapter_shu extends ShowFollowPicAdapter {
    private List<String> mData;

    public ShowFollowPicAdapter_shu(Context context, List<String> listPic, String pic) {
        super(context, listPic, pic);
        mData = listPic;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_follow_pic_shu, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
