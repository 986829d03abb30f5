/*
 * Binds the workbench fragment's views for ButterKnife. bind looks up each view id in the inflated
 * source, casts it and stores it in the matching field on the fragment. unbind sets those same
 * fields back to null. Both methods call the superclass first, so the swipe-refresh base's own
 * fields are bound before these and cleared before these. findRequiredView fails when an id is
 * absent from the layout, and the quoted "field '…'" text is the field name used in that failure
 * message.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class WorkbenchFragment$$ViewBinder<T extends WorkbenchFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * Runs as one pass over the inflated view. No lookup depends on another, so the order of the
   * pairs below does not matter. Every id listed must exist in the layout, or binding stops at the
   * first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its fields first. Views inherited from SwipeRefreshBaseFragment are
    // then ready before any workbench field is set.
    super.bind(finder, target, source);

    View view;
    // Each pair works the same way: findRequiredView locates the view by id, then castView
    // converts it to the field's declared type. A type mismatch between the layout and the field
    // surfaces here, not later.
    view = finder.findRequiredView(source, R.id.today_tv, "field 'todayTv'");
    target.todayTv = finder.castView(view, R.id.today_tv, "field 'todayTv'");
    // The id weather_tv feeds the field wwatherTv. The field name appears both in the message
    // string and in the assignment, so a rename must change both.
    view = finder.findRequiredView(source, R.id.weather_tv, "field 'wwatherTv'");
    target.wwatherTv = finder.castView(view, R.id.weather_tv, "field 'wwatherTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // The layout has two separate pagers. viewpager holds the menu button grid, and
    // my_looking_form_viewpager holds the pending items. Each has its own dot row (ll_dot and
    // my_looking_form_ll_dot).
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewpager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'mLlDot'");
    target.mLlDot = finder.castView(view, R.id.ll_dot, "field 'mLlDot'");
    view = finder.findRequiredView(source, R.id.backlog_layout, "field 'backlog_layout'");
    target.backlog_layout = finder.castView(view, R.id.backlog_layout, "field 'backlog_layout'");
    view = finder.findRequiredView(source, R.id.my_looking_form_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.my_looking_form_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.my_looking_form_ll_dot, "field 'dot'");
    target.dot = finder.castView(view, R.id.my_looking_form_ll_dot, "field 'dot'");
    view = finder.findRequiredView(source, R.id.backlog_ly, "field 'backlogLy'");
    target.backlogLy = finder.castView(view, R.id.backlog_ly, "field 'backlogLy'");
    view = finder.findRequiredView(source, R.id.backlog_tv, "field 'backlogTv'");
    target.backlogTv = finder.castView(view, R.id.backlog_tv, "field 'backlogTv'");
    view = finder.findRequiredView(source, R.id.left_img, "field 'left_img'");
    target.left_img = finder.castView(view, R.id.left_img, "field 'left_img'");
    view = finder.findRequiredView(source, R.id.next_img, "field 'next_img'");
    target.next_img = finder.castView(view, R.id.next_img, "field 'next_img'");
    view = finder.findRequiredView(source, R.id.my_attendance_tv, "field 'my_attendanceTv'");
    target.my_attendanceTv = finder.castView(view, R.id.my_attendance_tv, "field 'my_attendanceTv'");
    view = finder.findRequiredView(source, R.id.should_be_to_tv, "field 'should_be_toTv'");
    target.should_be_toTv = finder.castView(view, R.id.should_be_to_tv, "field 'should_be_toTv'");
    view = finder.findRequiredView(source, R.id.be_late_tv, "field 'be_lateTv'");
    target.be_lateTv = finder.castView(view, R.id.be_late_tv, "field 'be_lateTv'");
    view = finder.findRequiredView(source, R.id.leave_early_tv, "field 'leave_earlyTv'");
    target.leave_earlyTv = finder.castView(view, R.id.leave_early_tv, "field 'leave_earlyTv'");
    view = finder.findRequiredView(source, R.id.absenteeism_tv, "field 'absenteeismTv'");
    target.absenteeismTv = finder.castView(view, R.id.absenteeism_tv, "field 'absenteeismTv'");
    view = finder.findRequiredView(source, R.id.all_tasks_ly, "field 'all_taksLy'");
    target.all_taksLy = finder.castView(view, R.id.all_tasks_ly, "field 'all_taksLy'");
    view = finder.findRequiredView(source, R.id.all_tasks_tv, "field 'all_taksTv'");
    target.all_taksTv = finder.castView(view, R.id.all_tasks_tv, "field 'all_taksTv'");
    // Cast to the fragment's CalendarView field type from the widget.calendarView package, not to
    // a platform calendar class.
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
  }

  /**
   * Nulls every field that bind assigned, so the fragment keeps no references to views of a
   * destroyed hierarchy. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    // Clears the base class's bound fields before this class clears its own.
    super.unbind(target);

    target.todayTv = null;
    target.wwatherTv = null;
    target.timeTv = null;
    target.mPager = null;
    target.mLlDot = null;
    target.backlog_layout = null;
    target.viewPager = null;
    target.dot = null;
    target.backlogLy = null;
    target.backlogTv = null;
    target.left_img = null;
    target.next_img = null;
    target.my_attendanceTv = null;
    target.should_be_toTv = null;
    target.be_lateTv = null;
    target.leave_earlyTv = null;
    target.absenteeismTv = null;
    target.all_taksLy = null;
    target.all_taksTv = null;
    target.calendarView = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
  }
}
