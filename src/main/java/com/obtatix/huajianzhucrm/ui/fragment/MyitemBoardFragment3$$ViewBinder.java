/*
 * Binds the fragment's header text views, its five filter tabs with their labels, and the list
 * view to the target's fields, after the base class has bound its own views. Clicks on the five
 * tab layouts go to target.Onclick. Every lookup is required, so a layout that lacks any of these
 * ids fails during bind, and the error names the quoted field. unbind clears the same sixteen
 * fields after the base class has cleared its own.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class MyitemBoardFragment3$$ViewBinder<T extends MyitemBoardFragment3> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Runs super.bind first so the base fragment's views exist before this class binds its own.
   * Every field is then set from the same finder and source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing. The description string is used only to make
    // that error message readable.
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
    // The description names both the field and the click method, because this view is stored and
    // also gets a listener.
    view = finder.findRequiredView(source, R.id.recommend_ly, "field 'recommendLy' and method 'Onclick'");
    target.recommendLy = finder.castView(view, R.id.recommend_ly, "field 'recommendLy'");
    // DebouncingOnClickListener drops a click that arrives right behind another one, so a fast
    // double tap on a tab opens one popup instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_tv, "field 'recommendTv'");
    target.recommendTv = finder.castView(view, R.id.recommend_tv, "field 'recommendTv'");
    view = finder.findRequiredView(source, R.id.money_ly, "field 'moneyLy' and method 'Onclick'");
    target.moneyLy = finder.castView(view, R.id.money_ly, "field 'moneyLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.sort_ly, "field 'sortLy' and method 'Onclick'");
    target.sortLy = finder.castView(view, R.id.sort_ly, "field 'sortLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
    target.sortTv = finder.castView(view, R.id.sort_tv, "field 'sortTv'");
    view = finder.findRequiredView(source, R.id.position_ly, "field 'positionLy' and method 'Onclick'");
    target.positionLy = finder.castView(view, R.id.position_ly, "field 'positionLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    // The time tab follows the same pattern as the other four layouts. Onclick tells the tabs
    // apart by view id, not by listener.
    view = finder.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'Onclick'");
    target.timeLy = finder.castView(view, R.id.time_ly, "field 'timeLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // The list is bound under the id order_recyclerview, but the field is named recyclerView.
    view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.order_recyclerview, "field 'recyclerView'");
  }

  /**
   * Nulls every field bound above so the fragment holds no views after they are released. Any new
   * field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.projectNameTv = null;
    target.schedule_tv = null;
    target.projectLeaderNameTv = null;
    target.planStartTimeTv = null;
    target.planOverTimeTv = null;
    target.recommendLy = null;
    target.recommendTv = null;
    target.moneyLy = null;
    target.moneyTv = null;
    target.sortLy = null;
    target.sortTv = null;
    target.positionLy = null;
    target.positionTv = null;
    target.timeLy = null;
    target.timeTv = null;
    target.recyclerView = null;
  }
}
