/*
 * Copies the views of SupplierActivity's layout into that activity's fields, and clears those
 * fields again. bind first lets the parent binder fill the base-class fields. It then looks up
 * each id in source through the ButterKnife Finder and casts the view to the field's declared
 * type. unbind runs the parent's unbind and then nulls the same seventeen fields that bind set.
 * The two methods have to cover the same set of fields, or a view reference would outlive unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by SupplierActivity so the assignments below compile against that class's fields.
 * Those fields have no access modifier, so this binder has to sit in the same package.
 */
public class SupplierActivity$$ViewBinder<T extends SupplierActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the object that views are looked up in. target is the activity whose fields receive
   * them. The two may be the same object.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's fields are bound before this class's own fields, in the same order as the
    // class hierarchy.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the inflated layout. The quoted text names the
    // field in that failure message, so a missing view is reported by field rather than by id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView converts the found View to the field's declared type, which is a LinearLayout here.
    // If the layout's view is of another type, the cast fails and the error names the same field.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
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
    view = finder.findRequiredView(source, R.id.modification_tv, "field 'modificationTv'");
    target.modificationTv = finder.castView(view, R.id.modification_tv, "field 'modificationTv'");
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.recyclerView4, "field 'recyclerView4'");
    target.recyclerView4 = finder.castView(view, R.id.recyclerView4, "field 'recyclerView4'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    // The id and the field name differ here. R.id.recycler fills recyclerView, which is declared
    // as an EmptyRecyclerView.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
  }

  /**
   * Dropping the references lets the destroyed view tree be collected even while the activity
   * object is still reachable.
   */
  @Override public void unbind(T target) {
    // The parent clears its own fields too, so unbind covers the whole hierarchy just as bind
    // does.
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.project_name_tv = null;
    target.name_tv = null;
    target.worklunit_tv = null;
    target.unitPrice_tv = null;
    target.totalPrice_tv = null;
    target.planStarDate_tv = null;
    target.timeLimit_tv = null;
    target.modificationTv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.number_tv = null;
    target.recyclerView = null;
  }
}
