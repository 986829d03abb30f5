/*
 * getView builds a new FrameLayout each time it is called. The image fills it, and a description
 * TextView, added after the image, is drawn over its bottom edge.
 */
package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * Slide of a source's picture carousel: the picture, with its description (when there is one)
 * on a dark strip along the bottom.
 */
public class PaySourceSliderView extends BaseSliderView {

    public PaySourceSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout root = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty or null description means no strip at all, so slides without text show the bare
        // picture.
        if (!TextUtils.isEmpty(getDescription())) {
            TextView description = new TextView(getContext());
            int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
            // 8dp at the sides and 4dp top and bottom; the background 0x77000000 is black at about
            // 47% opacity.
            description.setPadding(padding, padding / 2, padding, padding / 2);
            description.setBackgroundColor(0x77000000);
            description.setTextColor(Color.WHITE);
            description.setSingleLine(true);
            description.setText(getDescription());
            root.addView(description, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // The base class gets the root and the bare ImageView, so the picture goes into image
        // while the strip keeps its place above it.
        bindEventAndShow(root, image);
        return root;
    }
}
