/*
 * Wires the organization screen's views into the activity's fields. bind first lets the parent
 * binder attach its own views. It then looks up each required view by resource id in the source
 * and casts it to the field's widget type. unbind runs the parent's unbind first, then sets each
 * of the six fields to null so the activity no longer holds the views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class OrganizationActivity$$ViewBinder<T extends OrganizationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so inherited fields are bound before this screen's own ones.
    super.bind(finder, target, source);

    View view;
    // A required lookup fails at bind time if the id is absent from the layout, and the quoted
    // field name appears in that error. The field is never left null.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    // The view under this id must really be an ExpandableListView, or the cast fails with a
    // message naming field 'lv'.
    target.lv = (ExpandableListView) finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.nameTv = null;
    target.lv = null;
    target.et_search = null;
  }
}
