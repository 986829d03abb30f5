/*
 * Binds the equipment list screen's eight views after the base class binding. Each view is looked
 * up by resource id through the ButterKnife finder and cast into the matching field of the target
 * activity. unbind reverses this by nulling the same fields after the base unbind.
 * findRequiredView throws with the given field description when an id is missing from the layout,
 * so every one of these ids must exist.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EquipmentListActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.EquipmentListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * The superclass binds its own views first, so the base activity's fields are set before these
   * eight.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv'");
    target.startTimeTv = finder.castView(view, R.id.start_time_tv, "field 'startTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv'");
    target.endTimeTv = finder.castView(view, R.id.end_time_tv, "field 'endTimeTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.risk_number_tv, "field 'risk_number_tv'");
    target.risk_number_tv = finder.castView(view, R.id.risk_number_tv, "field 'risk_number_tv'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'allTv'");
    target.allTv = finder.castView(view, R.id.all_tv, "field 'allTv'");
    view = finder.findRequiredView(source, R.id.title_lv, "field 'title_lv'");
    target.title_lv = finder.castView(view, R.id.title_lv, "field 'title_lv'");
    view = finder.findRequiredView(source, R.id.select_time_ly, "field 'select_time_ly'");
    target.select_time_ly = finder.castView(view, R.id.select_time_ly, "field 'select_time_ly'");
  }

  /**
   * Clears only the fields set in bind; the superclass clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.startTimeTv = null;
    target.endTimeTv = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.risk_number_tv = null;
    target.allTv = null;
    target.title_lv = null;
    target.select_time_ly = null;
  }
}
