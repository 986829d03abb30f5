/*
 * Binds the two TextView fields of HobbiesAdapter2.ViewHolder to views in a row layout. bind looks
 * up each id with findRequiredView and casts it into its field, and unbind sets both fields back
 * to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class HobbiesAdapter2$ViewHolder$$ViewBinder<T extends HobbiesAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names differ from the ids: back takes pic_tv and message takes brand_tv, as in the
    // holder's @Bind annotations.
    view = finder.findRequiredView(source, R.id.pic_tv, "field 'back'");
    target.back = finder.castView(view, R.id.pic_tv, "field 'back'");
    view = finder.findRequiredView(source, R.id.brand_tv, "field 'message'");
    target.message = finder.castView(view, R.id.brand_tv, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
