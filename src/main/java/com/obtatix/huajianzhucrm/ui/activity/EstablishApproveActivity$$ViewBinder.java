/*
 * Wires the six view fields of the approval menu screen to views from the layout, after the base
 * class binder has bound its own fields. bind looks up each id as a required view and casts it to
 * the field's type. unbind calls the base first and then nulls the same six fields, so the
 * activity no longer holds references to views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EstablishApproveActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.EstablishApproveActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared by the base activity are set before these
    // six.
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails if the id is missing from the layout, and the quoted field name
    // identifies which binding failed.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.ly1, "field 'ly1'");
    target.ly1 = finder.castView(view, R.id.ly1, "field 'ly1'");
    view = finder.findRequiredView(source, R.id.ly2, "field 'ly2'");
    target.ly2 = finder.castView(view, R.id.ly2, "field 'ly2'");
    view = finder.findRequiredView(source, R.id.ly3, "field 'ly3'");
    target.ly3 = finder.castView(view, R.id.ly3, "field 'ly3'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // This clears exactly the fields set in bind, so adding a binding means adding a null here
    // too.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
  }
}
