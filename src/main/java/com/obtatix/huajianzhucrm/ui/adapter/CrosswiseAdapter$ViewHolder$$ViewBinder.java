/*
 * Binds the text_tv and image_view views of a CrosswiseAdapter row to its message and imgbootom
 * fields, and clears both on unbind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class CrosswiseAdapter$ViewHolder$$ViewBinder<T extends CrosswiseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the view is absent from the row
        // layout.
        view = finder.findRequiredView(source, R.id.text_tv, "field 'message'");
        target.message = finder.castView(view, R.id.text_tv, "field 'message'");

        view = finder.findRequiredView(source, R.id.image_view, "field 'imgbootom'");
        target.imgbootom = finder.castView(view, R.id.image_view, "field 'imgbootom'");

    }

    @Override
    public void unbind(T target) {
        target.message = null;
        target.imgbootom = null;

    }
}
