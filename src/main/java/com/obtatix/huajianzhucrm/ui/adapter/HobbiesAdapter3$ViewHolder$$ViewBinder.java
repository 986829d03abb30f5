/*
 * Binds the back and message fields of HobbiesAdapter3.ViewHolder to the views with ids back and
 * message in a row layout, and unbind sets both to null again, so the holder keeps no views after
 * unbinding.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

public class HobbiesAdapter3$ViewHolder$$ViewBinder<T extends HobbiesAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView returns the type of the target field, so the view with id back must be a
    // RadiusRelativeLayout.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.message = null;
  }
}
