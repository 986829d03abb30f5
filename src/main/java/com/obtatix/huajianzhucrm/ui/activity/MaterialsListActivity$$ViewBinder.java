/*
 * Binds MaterialsListActivity's four view fields to their layout views after the parent binder has
 * bound its own fields, and clears them again on unbind. Each lookup goes through
 * findRequiredView, so a layout that lacks one of these ids fails at bind time instead of leaving
 * a null field. castView then casts the found view to the field's declared type.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MaterialsListActivity$$ViewBinder<T extends MaterialsListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.risk_number_tv, "field 'risk_number_tv'");
    target.risk_number_tv = finder.castView(view, R.id.risk_number_tv, "field 'risk_number_tv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
  }

  @Override
  public void unbind(T target) {
    // The parent unbind runs first, then the same four fields are set to null so the activity
    // stops holding the views.
    super.unbind(target);

    target.recyclerView = null;
    target.etSearch = null;
    target.risk_number_tv = null;
    target.allTv = null;
  }
}
