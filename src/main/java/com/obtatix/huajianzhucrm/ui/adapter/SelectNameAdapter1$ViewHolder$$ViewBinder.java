/*
 * Binds the tvName field of SelectNameAdapter1.ViewHolder to the name_tv view in bind, failing if
 * that view is absent, and sets the field back to null in unbind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class SelectNameAdapter1$ViewHolder$$ViewBinder<T extends SelectNameAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.name_tv, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
