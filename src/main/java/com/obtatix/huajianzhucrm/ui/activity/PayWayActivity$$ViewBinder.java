/*
 * Binds the payment-method screen's title bar views and its list into PayWayActivity after the
 * parent binder has run. unbind clears the four fields after the parent's unbind. Every view is
 * required, so a missing id or wrong widget type stops binding with a message naming the field.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The list is looked up as payway_lv but stored in the field lv, which is the name the error
    // message reports.
    view = finder.findRequiredView(source, R.id.payway_lv, "field 'lv'");
    target.lv = (ListView) finder.castView(view, R.id.payway_lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.lv = null;
  }
}
