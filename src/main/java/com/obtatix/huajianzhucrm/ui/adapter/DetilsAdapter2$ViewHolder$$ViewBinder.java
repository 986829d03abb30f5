/*
 * Connects the six TextView fields of a DetilsAdapter2 row holder to the views in its inflated row
 * by resource id, and clears them again on unbind. Each lookup is required, so a layout lacking
 * one of the ids makes bind fail with an error naming the field given in the quoted string.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetilsAdapter2$ViewHolder$$ViewBinder<T extends DetilsAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.name5, "field 'name5'");
    target.name5 = finder.castView(view, R.id.name5, "field 'name5'");
  }

  @Override 
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once unbinding is
    // requested.
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tv5 = null;
    target.name5 = null;
  }
}
