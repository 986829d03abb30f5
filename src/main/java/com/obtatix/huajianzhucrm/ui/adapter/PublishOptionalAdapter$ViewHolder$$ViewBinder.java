/*
 * Wires a PublishOptionalAdapter.ViewHolder to its views. bind looks up the iv and iv_delete views
 * by id, fails with a message naming the field if one is missing, and casts each into the holder's
 * field. unbind sets both fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class PublishOptionalAdapter$ViewHolder$$ViewBinder<T extends PublishOptionalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
