/*
 * ButterKnife view binder for HobbiesAdapter.ViewHolder: bind finds the required tv_name view and
 * casts it into the holder's name field, and unbind clears that field.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class HobbiesAdapter$ViewHolder$$ViewBinder<T extends HobbiesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
