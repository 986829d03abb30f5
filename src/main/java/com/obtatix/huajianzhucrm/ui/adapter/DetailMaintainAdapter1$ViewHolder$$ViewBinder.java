/*
 * Connects the eight row-view fields of the DetailMaintainAdapter1 holder to views in the inflated
 * row, and clears them again on unbind. Each view is found with findRequiredView, so a missing id
 * raises an error naming the field, and is then cast to the field's declared type by castView.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetailMaintainAdapter1$ViewHolder$$ViewBinder<T extends DetailMaintainAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The tv_type1 id fills the status_tv field; the quoted name only appears in error messages.
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.tv_type1, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls the same eight fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.viewTop = null;
    target.viewBottom = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.status_tv = null;
    target.tvContent = null;
  }
}
