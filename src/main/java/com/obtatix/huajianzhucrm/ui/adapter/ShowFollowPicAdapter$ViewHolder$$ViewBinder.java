/*
 * Binds a ShowFollowPicAdapter row holder to its layout. bind finds the view with id iv_pic in the
 * source and casts it into ivPic, and unbind sets ivPic back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class ShowFollowPicAdapter$ViewHolder$$ViewBinder<T extends ShowFollowPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override
  public void unbind(T target) {
    target.ivPic = null;
  }
}
