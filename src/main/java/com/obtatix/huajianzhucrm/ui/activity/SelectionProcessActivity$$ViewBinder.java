/*
 * Binds SelectionProcessActivity's back button, title, header text view and list by resource id
 * after the superclass binder has run. Unbind nulls those four fields afterward.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SelectionProcessActivity$$ViewBinder<T extends SelectionProcessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The field is named lv but is looked up under payway_lv. The layout must contain that id, and
    // the error text for a missing view names the field lv.
    view = finder.findRequiredView(source, R.id.payway_lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.payway_lv, "field 'lv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.lv = null;
  }
}
