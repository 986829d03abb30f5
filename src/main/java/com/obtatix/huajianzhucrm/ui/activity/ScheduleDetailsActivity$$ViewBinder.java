/*
 * Binds the schedule details screen's views to the activity's fields and wires its back button,
 * after the base binder has bound its own views. bind looks up each view by resource id in the
 * source, casts it to the field's declared type and stores it straight into the target. unbind
 * later nulls those same fields. bind must run before the activity touches any bound field, and
 * unbind only after bind has run.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter is bounded to ScheduleDetailsActivity, so the binder can write that
 * activity's package-visible fields directly, with no reflection. Subclasses of the activity reuse
 * this binder unchanged.
 */
public class ScheduleDetailsActivity$$ViewBinder<T extends ScheduleDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its views first, so fields declared higher up are set before this
    // screen's own lookups run.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so a renamed
    // or missing view shows up at bind time rather than as a later NullPointerException. castView
    // converts the found View to the field's type, and reports the same description if the types
    // do not match.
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
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'item_name_tv'");
    target.item_name_tv = finder.castView(view, R.id.item_name_tv, "field 'item_name_tv'");
    view = finder.findRequiredView(source, R.id.start_time_plan_tv, "field 'start_time_plan_tv'");
    target.start_time_plan_tv = finder.castView(view, R.id.start_time_plan_tv, "field 'start_time_plan_tv'");
    view = finder.findRequiredView(source, R.id.start_time_practical_tv, "field 'start_time_practical_tv'");
    target.start_time_practical_tv = finder.castView(view, R.id.start_time_practical_tv, "field 'start_time_practical_tv'");
    view = finder.findRequiredView(source, R.id.start_time_comparison_tv, "field 'start_time_comparison_tv'");
    target.start_time_comparison_tv = finder.castView(view, R.id.start_time_comparison_tv, "field 'start_time_comparison_tv'");
    view = finder.findRequiredView(source, R.id.over_time_plan_tv, "field 'over_time_plan_tv'");
    target.over_time_plan_tv = finder.castView(view, R.id.over_time_plan_tv, "field 'over_time_plan_tv'");
    view = finder.findRequiredView(source, R.id.over_time_practical_tv, "field 'over_time_practical_tv'");
    target.over_time_practical_tv = finder.castView(view, R.id.over_time_practical_tv, "field 'over_time_practical_tv'");
    view = finder.findRequiredView(source, R.id.over_time_comparison_tv, "field 'over_time_comparison_tv'");
    target.over_time_comparison_tv = finder.castView(view, R.id.over_time_comparison_tv, "field 'over_time_comparison_tv'");
    view = finder.findRequiredView(source, R.id.plan_time_tv, "field 'plan_time_tv'");
    target.plan_time_tv = finder.castView(view, R.id.plan_time_tv, "field 'plan_time_tv'");
    view = finder.findRequiredView(source, R.id.practical_time_tv, "field 'practical_time_tv'");
    target.practical_time_tv = finder.castView(view, R.id.practical_time_tv, "field 'practical_time_tv'");
    view = finder.findRequiredView(source, R.id.comparison_time_tv, "field 'comparison_time_tv'");
    target.comparison_time_tv = finder.castView(view, R.id.comparison_time_tv, "field 'comparison_time_tv'");
    view = finder.findRequiredView(source, R.id.schedule_details_check_img, "field 'schedule_details_check_img'");
    target.schedule_details_check_img = finder.castView(view, R.id.schedule_details_check_img, "field 'schedule_details_check_img'");
    view = finder.findRequiredView(source, R.id.schedule_details_pay_img, "field 'schedule_details_pay_img'");
    target.schedule_details_pay_img = finder.castView(view, R.id.schedule_details_pay_img, "field 'schedule_details_pay_img'");
    view = finder.findRequiredView(source, R.id.schedule_details_remark, "field 'schedule_details_remark'");
    target.schedule_details_remark = finder.castView(view, R.id.schedule_details_remark, "field 'schedule_details_remark'");
    // The field is named recyclerview but the layout id is recyclerview3. Changing either side
    // means changing both this pair of lines and the field's Bind annotation.
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview3, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.check_accept_ly, "field 'checkAcceptLy'");
    target.checkAcceptLy = finder.castView(view, R.id.check_accept_ly, "field 'checkAcceptLy'");
    // The back button is looked up but not kept in a field, so unbind has nothing to clear for it.
    // Its listener stays attached to the view itself.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // delivers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind except the listener, so the activity no longer holds its views
   * once unbound. The base class clears its own fields first, through super.unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.projectNameTv = null;
    target.schedule_tv = null;
    target.projectLeaderNameTv = null;
    target.planStartTimeTv = null;
    target.planOverTimeTv = null;
    target.item_name_tv = null;
    target.start_time_plan_tv = null;
    target.start_time_practical_tv = null;
    target.start_time_comparison_tv = null;
    target.over_time_plan_tv = null;
    target.over_time_practical_tv = null;
    target.over_time_comparison_tv = null;
    target.plan_time_tv = null;
    target.practical_time_tv = null;
    target.comparison_time_tv = null;
    target.schedule_details_check_img = null;
    target.schedule_details_pay_img = null;
    target.schedule_details_remark = null;
    target.recyclerview = null;
    target.checkAcceptLy = null;
  }
}
