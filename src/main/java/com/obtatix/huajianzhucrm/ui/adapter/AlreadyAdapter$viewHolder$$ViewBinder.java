/*
 * Binds the name, money and see views of an AlreadyAdapter.viewHolder by id, and clears them on
 * unbind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class AlreadyAdapter$viewHolder$$ViewBinder<T extends AlreadyAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the id is not in the row layout.
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.item_name_tv, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.money_tv, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.see_tv, "field 'tvSee'");
    target.tvSee = finder.castView(view, R.id.see_tv, "field 'tvSee'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.tvSee = null;
  }
}
