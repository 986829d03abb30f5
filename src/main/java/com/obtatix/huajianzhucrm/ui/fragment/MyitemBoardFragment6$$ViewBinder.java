/*
 * Looks up each widget of the drawing-status fragment by id and stores it in the matching field,
 * after the parent binder has set the fields of the swipe-refresh base. unbind clears the same six
 * fields so the fragment holds no views once its layout is gone.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MyitemBoardFragment6$$ViewBinder<T extends MyitemBoardFragment6> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so base-class fields are set before this class's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted field name in its message when the id is absent from
    // the inflated layout, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'");
    target.projectNameTv = finder.castView(view, R.id.project_name_tv, "field 'projectNameTv'");
    view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
    target.schedule_tv = finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
    view = finder.findRequiredView(source, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
    target.projectLeaderNameTv = finder.castView(view, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
    view = finder.findRequiredView(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
    target.planStartTimeTv = finder.castView(view, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
    view = finder.findRequiredView(source, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
    target.planOverTimeTv = finder.castView(view, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
    view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field lets the old views be collected; code that reads them before the next
    // bind sees null.
    target.projectNameTv = null;
    target.schedule_tv = null;
    target.projectLeaderNameTv = null;
    target.planStartTimeTv = null;
    target.planOverTimeTv = null;
    target.recyclerView = null;
  }
}
