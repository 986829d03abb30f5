/*
 * Connects CheckAndAcceptDetailsActivity's annotated view fields to the views in its layout
 * through ButterKnife's Finder, and clears them again. bind runs the base binder first, then looks
 * up each required view by id, casts it to the field's type and stores it on the target. The back
 * image gets only a click handler and is not stored. unbind nulls the same fields after the base
 * unbind, so the fields are usable only between bind and unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the same binder serve the activity or a subclass, and the base binder is
 * handed the same target.
 */
public class CheckAndAcceptDetailsActivity$$ViewBinder<T extends CheckAndAcceptDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs before this class's own fields are filled, and unbind follows the
    // same base-first order.
    super.bind(finder, target, source);

    // One local is reused for every lookup. findRequiredView fails with an error quoting the
    // description string if the layout lacks the id, so a renamed or removed id breaks the screen
    // at bind time rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'");
    // castView casts to the declared field type, so binding an id to a view of another class fails
    // here.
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
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.item_time_tv, "field 'item_time_tv'");
    target.item_time_tv = finder.castView(view, R.id.item_time_tv, "field 'item_time_tv'");
    view = finder.findRequiredView(source, R.id.item_time_tv2, "field 'item_time_tv2'");
    target.item_time_tv2 = finder.castView(view, R.id.item_time_tv2, "field 'item_time_tv2'");
    view = finder.findRequiredView(source, R.id.item_principal_tv, "field 'item_principal_tv'");
    target.item_principal_tv = finder.castView(view, R.id.item_principal_tv, "field 'item_principal_tv'");
    view = finder.findRequiredView(source, R.id.urge_he_tv, "field 'urge_he_tv'");
    target.urge_he_tv = finder.castView(view, R.id.urge_he_tv, "field 'urge_he_tv'");
    view = finder.findRequiredView(source, R.id.submit_check_accept_tv, "field 'submit_check_accept_tv'");
    target.submit_check_accept_tv = finder.castView(view, R.id.submit_check_accept_tv, "field 'submit_check_accept_tv'");
    view = finder.findRequiredView(source, R.id.rl_rv, "field 'rl_rv'");
    target.rl_rv = finder.castView(view, R.id.rl_rv, "field 'rl_rv'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
    // The pic_number id feeds the numberTv field; the description string names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.pic_number, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.pic_number, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remark_tv'");
    target.remark_tv = finder.castView(view, R.id.remark_tv, "field 'remark_tv'");
    view = finder.findRequiredView(source, R.id.disqualification_ly, "field 'disqualificationLy'");
    target.disqualificationLy = finder.castView(view, R.id.disqualification_ly, "field 'disqualificationLy'");
    view = finder.findRequiredView(source, R.id.disqualification_lv, "field 'disqualification_lv'");
    target.disqualification_lv = finder.castView(view, R.id.disqualification_lv, "field 'disqualification_lv'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    // The back image is looked up only to attach a listener, and the description names the method
    // that receives its clicks.
    view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until its reset is posted on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through so the activity's onClick can switch on its id.
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Base fields are released first, then each field bound above is set to null so the activity
    // stops referencing the views. The listener on the back image stays on that view.
    super.unbind(target);
    target.projectNameTv = null;
    target.schedule_tv = null;
    target.projectLeaderNameTv = null;
    target.planStartTimeTv = null;
    target.planOverTimeTv = null;
    target.item_name_tv = null;
    target.type_tv = null;
    target.item_time_tv = null;
    target.item_time_tv2 = null;
    target.item_principal_tv = null;
    target.urge_he_tv = null;
    target.submit_check_accept_tv = null;
    target.rl_rv = null;
    target.rv_pic = null;
    target.numberTv = null;
    target.remark_tv = null;
    target.disqualificationLy = null;
    target.disqualification_lv = null;
    target.recyclerview3 = null;
  }
}
