/*
 * Binds the views of the acceptance form into the fields of a FillInCheckAndAcceptActivity, then
 * clears them again. bind runs the parent binder first and then looks up each view by its resource
 * id and assigns it to the matching field. unbind runs the parent unbind and sets each of those
 * same fields back to null. Any field added to the activity with a bind annotation needs a
 * matching pair of lines in both methods.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class FillInCheckAndAcceptActivity$$ViewBinder<T extends FillInCheckAndAcceptActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base activity's own views are set before this form's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception when the layout has no view with this id, and puts
    // the quoted description into the message. A layout missing any of these ids stops binding at
    // that line.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView reports a wrong view type with the same description, so the class in the layout
    // must match the field type declared here.
    target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
    target.title_name_tv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
    target.compile_tv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = (EditText) finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = (TextView) finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = (TextView) finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.supplier_tv, "field 'supplier_tv'");
    target.supplier_tv = (TextView) finder.castView(view, R.id.supplier_tv, "field 'supplier_tv'");
    view = finder.findRequiredView(source, R.id.call_tv, "field 'call_tv'");
    target.call_tv = (TextView) finder.castView(view, R.id.call_tv, "field 'call_tv'");
    view = finder.findRequiredView(source, R.id.worklunit_tv, "field 'worklunit_tv'");
    target.worklunit_tv = (TextView) finder.castView(view, R.id.worklunit_tv, "field 'worklunit_tv'");
    view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    target.unitPrice_tv = (TextView) finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
    view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    target.totalPrice_tv = (TextView) finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    view = finder.findRequiredView(source, R.id.planStarDate_tv, "field 'planStarDate_tv'");
    target.planStarDate_tv = (TextView) finder.castView(view, R.id.planStarDate_tv, "field 'planStarDate_tv'");
    view = finder.findRequiredView(source, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    target.timeLimit_tv = (TextView) finder.castView(view, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    view = finder.findRequiredView(source, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
    target.practical_start_work_time_tv = (TextView) finder.castView(view, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
    view = finder.findRequiredView(source, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
    target.practicalcompletetime_tv = (TextView) finder.castView(view, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
    view = finder.findRequiredView(source, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
    target.timeLimit_tv2 = (TextView) finder.castView(view, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
    view = finder.findRequiredView(source, R.id.commander_tv, "field 'commander_tv'");
    target.commander_tv = (TextView) finder.castView(view, R.id.commander_tv, "field 'commander_tv'");
    view = finder.findRequiredView(source, R.id.change_tv, "field 'change_tv'");
    target.change_tv = (TextView) finder.castView(view, R.id.change_tv, "field 'change_tv'");
    // The resource id and the field name differ here, with cause_et going into causeEt. The
    // description string always names the field, not the id.
    view = finder.findRequiredView(source, R.id.cause_et, "field 'causeEt'");
    target.causeEt = (EditText) finder.castView(view, R.id.cause_et, "field 'causeEt'");
    view = finder.findRequiredView(source, R.id.money_et, "field 'moneyEt'");
    target.moneyEt = (EditText) finder.castView(view, R.id.money_et, "field 'moneyEt'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
    // picLv is the picture grid. The activity later gives it a layout manager and an adapter.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = (RecyclerView) finder.castView(view, R.id.pic_lv, "field 'picLv'");
  }

  @Override
  public void unbind(T target) {
    // The parent unbind runs first, which mirrors the order used in bind.
    super.unbind(target);

    // Clearing every field means the activity holds no view references after unbinding. Code that
    // reads these fields after unbind sees null.
    target.img_back = null;
    target.title_name_tv = null;
    target.compile_tv = null;
    target.et_input = null;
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
    target.causeEt = null;
    target.moneyEt = null;
    target.submit_tv = null;
    target.picLv = null;
  }
}
