/*
 * Looks up the five TextViews and the ImageView of a DetilsAdapter3 row holder by resource id,
 * assigns them to its fields, and sets those fields back to null on unbind. A missing id fails
 * bind with the quoted field name, and castView turns the found View into the field's type, so
 * navigation_img must be an ImageView in the layout.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetilsAdapter3$ViewHolder$$ViewBinder<T extends DetilsAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv1, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv2, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv3, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv4, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.navigation_img, "field 'navigation_img'");
    target.navigation_img = finder.castView(view, R.id.navigation_img, "field 'navigation_img'");
  }

  @Override 
  public void unbind(T target) {
    // Unbind clears every field bound above, including the image.
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tv5 = null;
    target.navigation_img = null;
  }
}
