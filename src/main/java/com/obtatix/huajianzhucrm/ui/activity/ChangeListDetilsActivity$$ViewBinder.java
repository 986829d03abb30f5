/*
 * Copies this activity's views out of its inflated layout into its fields, and clears those fields
 * again. bind first lets the parent binder fill the fields of SwipeRefreshBaseActivity. It then
 * looks up each id as a required view and casts it to the field's declared type. unbind reverses
 * this after the parent's unbind. bind has to run before the activity reads any of these fields,
 * and after unbind each of them is null.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound ties the binder to ChangeListDetilsActivity or a subclass, so every field
 * assignment below type-checks against that class.
 */
public class ChangeListDetilsActivity$$ViewBinder<T extends ChangeListDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is the object the finder searches. Each required lookup carries a field description for
   * the finder's error, so a layout missing any of these ids fails here at bind time rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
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
    view = finder.findRequiredView(source, R.id.task_log, "field 'task_log'");
    target.task_log = finder.castView(view, R.id.task_log, "field 'task_log'");
    view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
    target.schedule_tv = finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
    view = finder.findRequiredView(source, R.id.scheme_tv, "field 'scheme_tv'");
    target.scheme_tv = finder.castView(view, R.id.scheme_tv, "field 'scheme_tv'");
    // The layout id recycler1 is stored in the field named recycler, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler1, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.add_bottom, "field 'add_bottom'");
    target.add_bottom = finder.castView(view, R.id.add_bottom, "field 'add_bottom'");
  }

  /**
   * Runs the parent's unbind first, then nulls each field bound above, so the activity no longer
   * holds references to these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.title_tv = null;
    target.timeTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.task_log = null;
    target.schedule_tv = null;
    target.scheme_tv = null;
    target.recycler = null;
    target.add_bottom = null;
  }
}
