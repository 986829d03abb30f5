/*
 * Connects MyitemBoardFragment5's five header text fields, its EmptyRecyclerView contract list and
 * its call button image to the views of the inflated layout. bind lets the
 * SwipeRefreshBaseFragment binder fill the inherited fields first. It then finds each required
 * view by id and casts it explicitly to TextView, EmptyRecyclerView or ImageView to match the
 * field. unbind calls the parent and then nulls all seven fields.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class MyitemBoardFragment5$$ViewBinder<T extends MyitemBoardFragment5> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binding the base class first means inherited views are ready before the subclass fields are
    // set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView stops binding with an error naming the quoted field if the layout lacks the
    // id, so a missing view fails here rather than later.
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'");
    target.projectNameTv = (TextView) finder.castView(view, R.id.project_name_tv, "field 'projectNameTv'");
    view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
    target.schedule_tv = (TextView) finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
    view = finder.findRequiredView(source, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
    target.projectLeaderNameTv = (TextView) finder.castView(view, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
    view = finder.findRequiredView(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
    target.planStartTimeTv = (TextView) finder.castView(view, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
    view = finder.findRequiredView(source, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
    target.planOverTimeTv = (TextView) finder.castView(view, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'recyclerView'");
    // The cast must match the field type; if the view with id recyclerview2 is not an
    // EmptyRecyclerView, the cast fails at bind time.
    target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.recyclerview2, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.call_phone_img, "field 'callPhone'");
    target.callPhone = (ImageView) finder.castView(view, R.id.call_phone_img, "field 'callPhone'");
  }

  /**
   * Nulls exactly the seven fields that bind set, so the fragment no longer references the
   * previous view tree.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.projectNameTv = null;
    target.schedule_tv = null;
    target.projectLeaderNameTv = null;
    target.planStartTimeTv = null;
    target.planOverTimeTv = null;
    target.recyclerView = null;
    target.callPhone = null;
  }
}
