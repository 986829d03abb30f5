/*
 * Binds the back button, the risk-count text and the list of the project risk screen to a
 * ProjectRiskActivity, after the base activity's own fields. It nulls them again on unbind. Each
 * view is required by id, so a layout without one of these ids fails at bind time with the quoted
 * field description.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ProjectRiskActivity$$ViewBinder<T extends ProjectRiskActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.risk_number_tv, "field 'risk_number_tv'");
    target.risk_number_tv = finder.castView(view, R.id.risk_number_tv, "field 'risk_number_tv'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  /**
   * The three fields bound above are cleared after the parent's unbind, so each bind has a
   * matching release.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.risk_number_tv = null;
    target.recycler = null;
  }
}
