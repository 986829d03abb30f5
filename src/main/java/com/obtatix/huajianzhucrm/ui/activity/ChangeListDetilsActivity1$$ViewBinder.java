/*
 * Looks up each view this detail screen needs, stores it into the matching activity field, and
 * clears those fields again when the screen is released. bind first lets the parent binder attach
 * its own views. It then finds each id in source through the ButterKnife finder, casts the view to
 * the field's type and assigns it. unbind mirrors this: it calls the parent, then sets back to
 * null every field that bind set. Each lookup is required, so bind must run after the layout
 * exists, and the quoted string names the field in the error raised when a view is missing or has
 * the wrong type.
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
 * The generic T lets subclasses of ChangeListDetilsActivity1 reuse this binding, and extending the
 * parent binder keeps the base class's own bindings.
 */
public class ChangeListDetilsActivity1$$ViewBinder<T extends ChangeListDetilsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound before this class's fields.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails rather than returning null, so a missing id stops binding here
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView takes its type from the assigned field, so img_back must be a LinearLayout in the
    // layout or the cast fails with this description.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.type_tv1, "field 'type_tv1'");
    target.type_tv1 = finder.castView(view, R.id.type_tv1, "field 'type_tv1'");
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
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.task_log1, "field 'task_log1'");
    target.task_log1 = finder.castView(view, R.id.task_log1, "field 'task_log1'");
    view = finder.findRequiredView(source, R.id.task_log, "field 'task_log'");
    target.task_log = finder.castView(view, R.id.task_log, "field 'task_log'");
    view = finder.findRequiredView(source, R.id.scheme_tv, "field 'schemeTv'");
    target.schemeTv = finder.castView(view, R.id.scheme_tv, "field 'schemeTv'");
    // The field recycler is tied to id recycler1, so renaming either side must keep the pair in
    // step.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler1, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
    target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
  }

  @Override public void unbind(T target) {
    // After the parent is unbound, every field is nulled so the activity no longer holds
    // references to the views.
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.title_tv = null;
    target.timeTv = null;
    target.type_tv = null;
    target.type_tv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv_content = null;
    target.task_log1 = null;
    target.task_log = null;
    target.schemeTv = null;
    target.recycler = null;
    target.recycler2 = null;
  }
}
