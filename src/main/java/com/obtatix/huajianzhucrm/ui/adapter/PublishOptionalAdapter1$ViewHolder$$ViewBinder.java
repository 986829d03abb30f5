/*
 * Wires a PublishOptionalAdapter1.ViewHolder to its views. bind finds the iv and iv_delete views
 * by id, fails with a message naming the field if one is absent, and casts each into the holder.
 * unbind nulls both fields.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class PublishOptionalAdapter1$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");

    view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.ivDelete = null;
  }
}
