/*
 * Binds the five TextView fields of a DetilsAdapter row holder to the ids tv1 to tv5 in the row
 * view, and nulls them on unbind. Each lookup is required, so a row layout without one of these
 * ids, or with another view type there, fails when the holder is built.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetilsAdapter$ViewHolder$$ViewBinder<T extends DetilsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv1, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv1, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv2, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv3, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv4, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'unitTv'");
        target.unitTv = finder.castView(view, R.id.tv5, "field 'unitTv'");
    }

    /**
     * Clears the same five fields that bind set, leaving the holder without view references.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvContent = null;
        target.unitTv = null;
    }
}
