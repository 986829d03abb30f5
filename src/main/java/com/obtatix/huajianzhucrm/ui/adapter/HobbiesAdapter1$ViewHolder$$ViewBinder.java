/*
 * ButterKnife view binder for HobbiesAdapter1.ViewHolder: bind finds the required back and message
 * views by id and casts each into its field, failing if either is missing from the item layout,
 * and unbind sets both fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

public class HobbiesAdapter1$ViewHolder$$ViewBinder<T extends HobbiesAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
