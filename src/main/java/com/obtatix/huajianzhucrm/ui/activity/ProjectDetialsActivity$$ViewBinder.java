/*
 * Binds the widgets of the project detail screen to the matching fields of a
 * ProjectDetialsActivity, and clears them again. bind first lets the SwipeRefreshBaseActivity
 * binder set the inherited fields, then binds this class's fields. Each field is looked up by its
 * resource id, and the view is cast to the field's declared type. unbind runs the parent's unbind,
 * then nulls the same fields, so the activity keeps no view references after the layout is
 * released.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ProjectDetialsActivity$$ViewBinder<T extends ProjectDetialsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws if a layout lacks the id. The quoted description ends up
   * in the error message, so a missing id fails at bind time and names the field. castView
   * likewise fails with that description when the view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs before any of this class's fields are assigned, so the inherited fields
    // are always set first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.postpone_tv, "field 'postpone_tv'");
    target.postpone_tv = finder.castView(view, R.id.postpone_tv, "field 'postpone_tv'");
    view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
    target.contract_name = finder.castView(view, R.id.contract_name, "field 'contract_name'");
    view = finder.findRequiredView(source, R.id.project_time_tv, "field 'project_time_tv'");
    target.project_time_tv = finder.castView(view, R.id.project_time_tv, "field 'project_time_tv'");
    // A few ids do not match their field names: splash_prog feeds progressBar and tv feeds
    // progressBartv. If you rename one, change the id and the description together.
    view = finder.findRequiredView(source, R.id.splash_prog, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.splash_prog, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv, "field 'progressBartv'");
    target.progressBartv = finder.castView(view, R.id.tv, "field 'progressBartv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.input_schedule, "field 'input_schedule'");
    target.input_schedule = finder.castView(view, R.id.input_schedule, "field 'input_schedule'");
    view = finder.findRequiredView(source, R.id.establish_img, "field 'establish_img'");
    target.establish_img = finder.castView(view, R.id.establish_img, "field 'establish_img'");
    view = finder.findRequiredView(source, R.id.establish_name, "field 'establish_name'");
    target.establish_name = finder.castView(view, R.id.establish_name, "field 'establish_name'");
    view = finder.findRequiredView(source, R.id.principal_img, "field 'principal_img'");
    target.principal_img = finder.castView(view, R.id.principal_img, "field 'principal_img'");
    view = finder.findRequiredView(source, R.id.principal_name, "field 'principal_name'");
    target.principal_name = finder.castView(view, R.id.principal_name, "field 'principal_name'");
    view = finder.findRequiredView(source, R.id.project_leader_img, "field 'project_leader_img'");
    target.project_leader_img = finder.castView(view, R.id.project_leader_img, "field 'project_leader_img'");
    view = finder.findRequiredView(source, R.id.project_leader_name, "field 'project_leader_name'");
    target.project_leader_name = finder.castView(view, R.id.project_leader_name, "field 'project_leader_name'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    // Both lists are required. A layout variant that leaves either one out makes bind throw, not
    // leave the field null.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
    target.recycler1 = finder.castView(view, R.id.recycler1, "field 'recycler1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
    target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
  }

  /**
   * Every field assigned in bind is nulled here, and the order matches. Add any new field to both
   * methods.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.project_name_tv = null;
    target.postpone_tv = null;
    target.contract_name = null;
    target.project_time_tv = null;
    target.progressBar = null;
    target.progressBartv = null;
    target.time_tv = null;
    target.input_schedule = null;
    target.establish_img = null;
    target.establish_name = null;
    target.principal_img = null;
    target.principal_name = null;
    target.project_leader_img = null;
    target.project_leader_name = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.recycler1 = null;
    target.recycler2 = null;
  }
}
