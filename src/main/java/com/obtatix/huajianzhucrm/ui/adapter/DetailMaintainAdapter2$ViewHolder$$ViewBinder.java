/*
 * Connects each view field of a DetailMaintainAdapter2 row holder to its view in the inflated row
 * layout, and later lets those references go. bind looks up each of the nine ids in the source
 * view, casts the result to the field's declared type and stores it on the holder, while unbind
 * nulls the same nine fields. The holder's constructor calls ButterKnife.bind, which reaches this
 * binder, so every field is set before the adapter's onBindViewHolder reads it.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.DividerView;

public class DetailMaintainAdapter2$ViewHolder$$ViewBinder<T extends DetailMaintainAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout that lacks one of these ids stops holder creation
     * with an error built from the field description string. castView fails the same way when the
     * view found is not of the field's type, so removing or retyping any of these ids in the row
     * layout shows up as soon as a holder is created.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.viewTop = finder.castView(view, R.id.view_top, "field 'viewTop'");
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewBottom = finder.castView(view, R.id.view_bottom, "field 'viewBottom'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.tishi_tv, "field 'tishiTv'");
        target.tishiTv = finder.castView(view, R.id.tishi_tv, "field 'tishiTv'");
    }

    /**
     * Clears exactly the nine fields that bind filled, so the holder no longer points at the row's
     * views, and any later call on those fields would throw a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.viewTop = null;
        target.viewBottom = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvContent = null;
        target.typeTv = null;
        target.tishiTv = null;
    }
}
