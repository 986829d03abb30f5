/*
 * Fills and clears the four TextView fields of IncomeAndExpensesDetailsAdapter.ViewHolder: bind
 * looks each view up by its id in the row view and casts it, and unbind sets every field back to
 * null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class IncomeAndExpensesDetailsAdapter$ViewHolder$$ViewBinder<T extends IncomeAndExpensesDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout missing one of these ids fails here, with the quoted
   * field name in the message, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
    target.orderTimeTv = (TextView) finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
    view = (View) finder.findRequiredView(source, R.id.order_number_tv, "field 'oderNumberTv'");
    target.oderNumberTv = (TextView) finder.castView(view, R.id.order_number_tv, "field 'oderNumberTv'");
    view = (View) finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = (TextView) finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = (View) finder.findRequiredView(source, R.id.houser_name, "field 'houserName'");
    target.houserName = (TextView) finder.castView(view, R.id.houser_name, "field 'houserName'");
  }

  @Override public void unbind(T target) {
    target.orderTimeTv = null;
    target.oderNumberTv = null;
    target.moneyTv = null;
    target.houserName = null;
  }
}
