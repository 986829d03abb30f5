/*
 * Displays one image at full size by loading the URL passed in the fragment's arguments into its
 * image view with Glide.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.widget.MyImageView;

/**
 * Describe:查看大图
 */
public class SeeMorePicFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.iv_image)
    MyImageView ivImage;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // This needs an arguments Bundle; without one, getArguments() returns null and this line
        // throws.
        String imageUrl = getArguments().getString("imageUrl");
        // Glide loads the image asynchronously and ties the request to the activity's lifecycle.
        Glide.with(getActivity()).load(imageUrl).into(ivImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
