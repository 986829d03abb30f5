/*
 * Connects the settle-accounts screen's view fields to the views in its layout, and clears them
 * again when unbinding. bind first lets the parent binder fill the inherited fields. It then looks
 * up each id in source, checks the view's type and stores it in the matching field of target.
 * unbind clears the parent's fields, then every field set here.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound lets this binder serve the activity or any subclass, while the parent binder
 * handles fields declared in the base activity.
 */
public class FillInSettleAccountsActivity$$ViewBinder<T extends FillInSettleAccountsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain each id below. If one is missing or has
   * the wrong type, binding stops with an error that quotes the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the base activity's inherited views are ready before this class's
    // own fields are assigned.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each view is held only until the following cast stores
    // it in its field.
    View view;
    // Each id is handled in two steps: findRequiredView fetches the raw view, and castView
    // converts it to the declared field type, such as LinearLayout here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
    target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.supplier_tv, "field 'supplier_tv'");
    target.supplier_tv = finder.castView(view, R.id.supplier_tv, "field 'supplier_tv'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'call_tv'");
    target.call_tv = finder.castView(view, R.id.call_tv, "field 'call_tv'");
    view = finder.findRequiredView(source, R.id.worklunit_tv, "field 'worklunit_tv'");
    target.worklunit_tv = finder.castView(view, R.id.worklunit_tv, "field 'worklunit_tv'");
    view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    target.unitPrice_tv = finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    target.totalPrice_tv = finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    view = finder.findRequiredView(source, R.id.planStarDate_tv, "field 'planStarDate_tv'");
    target.planStarDate_tv = finder.castView(view, R.id.planStarDate_tv, "field 'planStarDate_tv'");
    view = finder.findRequiredView(source, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    target.timeLimit_tv = finder.castView(view, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    view = finder.findRequiredView(source, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
    target.practical_start_work_time_tv = finder.castView(view, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
    view = finder.findRequiredView(source, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
    target.practicalcompletetime_tv = finder.castView(view, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
    view = finder.findRequiredView(source, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
    target.timeLimit_tv2 = finder.castView(view, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
    view = finder.findRequiredView(source, R.id.commander_tv, "field 'commander_tv'");
    target.commander_tv = finder.castView(view, R.id.commander_tv, "field 'commander_tv'");
    view = finder.findRequiredView(source, R.id.change_tv, "field 'change_tv'");
    target.change_tv = finder.castView(view, R.id.change_tv, "field 'change_tv'");
    // yanshou_ly is the container the activity hides when the statement request returns no result.
    view = finder.findRequiredView(source, R.id.yanshou_ly, "field 'yanshou_ly'");
    target.yanshou_ly = finder.castView(view, R.id.yanshou_ly, "field 'yanshou_ly'");
    // setpic_lv and picLv, bound near the end, are the two RecyclerView fields: one lists images
    // already on the statement, the other holds the picker grid.
    view = finder.findRequiredView(source, R.id.setpic_lv, "field 'setpic_lv'");
    target.setpic_lv = finder.castView(view, R.id.setpic_lv, "field 'setpic_lv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.two_ly, "field 'two_ly'");
    target.two_ly = finder.castView(view, R.id.two_ly, "field 'two_ly'");
    view = finder.findRequiredView(source, R.id.tv21, "field 'tv21'");
    target.tv21 = finder.castView(view, R.id.tv21, "field 'tv21'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.select_tv, "field 'select_tv'");
    target.select_tv = finder.castView(view, R.id.select_tv, "field 'select_tv'");
    // input_money and et_input are the two EditText fields that the submit handler reads.
    view = finder.findRequiredView(source, R.id.input_money, "field 'input_money'");
    target.input_money = finder.castView(view, R.id.input_money, "field 'input_money'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    // The layout id pic_lv differs from the field name picLv. The description quotes the field
    // name, so an error points at the Java field rather than the id.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
  }

  /**
   * Clearing the fields stops the activity from holding its views after unbinding. The parent's
   * unbind runs first for the inherited fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // This list must track bind: a field added there and not nulled here keeps its view reachable
    // after unbind.
    target.img_back = null;
    target.title_name_tv = null;
    target.compile_tv = null;
    target.project_name_tv = null;
    target.name_tv = null;
    target.supplier_tv = null;
    target.call_tv = null;
    target.worklunit_tv = null;
    target.unitPrice_tv = null;
    target.totalPrice_tv = null;
    target.planStarDate_tv = null;
    target.timeLimit_tv = null;
    target.practical_start_work_time_tv = null;
    target.practicalcompletetime_tv = null;
    target.timeLimit_tv2 = null;
    target.commander_tv = null;
    target.change_tv = null;
    target.yanshou_ly = null;
    target.setpic_lv = null;
    target.tv1 = null;
    target.two_ly = null;
    target.tv21 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.select_tv = null;
    target.input_money = null;
    target.et_input = null;
    target.submit_tv = null;
    target.picLv = null;
  }
}
