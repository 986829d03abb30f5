/*
 * Connects each field of a DetailMaintainAdapter row holder to its view in the inflated row, and
 * clears those fields again. bind looks up every id with findRequiredView and casts it to the
 * field's declared type through castView. unbind sets the same ten fields back to null, so the
 * holder stops referring to the row's views.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetailMaintainAdapter$ViewHolder$$ViewBinder<T extends DetailMaintainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: findRequiredView raises an error naming the quoted field if the id
    // is absent from the row, so the row layout must contain all ten ids.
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
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
    target.rlRv = finder.castView(view, R.id.rl_rv, "field 'rlRv'");
    // The pic_number view is stored in the field named view_1; the quoted text is only the name
    // used in error messages, not the id.
    view = finder.findRequiredView(source, R.id.pic_number, "field 'view_1'");
    target.view_1 = finder.castView(view, R.id.pic_number, "field 'view_1'");
  }

  /**
   * Releases references in exactly the fields that bind filled, leaving the holder with no views
   * until it is bound again.
   */
  @Override public void unbind(T target) {
    target.viewTop = null;
    target.viewBottom = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rv_pic = null;
    target.rlRv = null;
    target.view_1 = null;
  }
}
