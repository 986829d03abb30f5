/*
 * ButterKnife view binder for HobbiesAdapter12.ViewHolder: bind finds the required item_city_tv
 * view and casts it into the name field, and unbind clears that field again.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class HobbiesAdapter12$ViewHolder$$ViewBinder<T extends HobbiesAdapter12.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_city_tv, "field 'name'");
    target.name = finder.castView(view, R.id.item_city_tv, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
