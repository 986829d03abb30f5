/*
 * Binds the payment screen's eight views from the layout into the activity's fields, and clears
 * them again, on top of the binding done for the swipe-refresh base activity. Each field is looked
 * up by its resource id as a required view, then cast to the field's declared type.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ModeOfPaymentActivity$$ViewBinder<T extends ModeOfPaymentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the inherited refresh views are set before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    // A required lookup throws an exception naming the quoted field when the id is absent from the
    // layout, so a layout change shows up here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.pay_way_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.pay_way_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.call_phone_number, "field 'callTv'");
    target.callTv = finder.castView(view, R.id.call_phone_number, "field 'callTv'");
    view = finder.findRequiredView(source, R.id.wxpay_ly, "field 'wxLy'");
    target.wxLy = finder.castView(view, R.id.wxpay_ly, "field 'wxLy'");
    view = finder.findRequiredView(source, R.id.alipay_ly, "field 'alipayLy'");
    target.alipayLy = finder.castView(view, R.id.alipay_ly, "field 'alipayLy'");
    view = finder.findRequiredView(source, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    target.wxpayBtn = finder.castView(view, R.id.wxpay_radiobt, "field 'wxpayBtn'");
    view = finder.findRequiredView(source, R.id.alipay_radiobtn, "field 'alipayBtn'");
    target.alipayBtn = finder.castView(view, R.id.alipay_radiobtn, "field 'alipayBtn'");
    view = finder.findRequiredView(source, R.id.pay_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.pay_submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field after the base unbind lets the activity drop its references to these
    // views.
    target.backImg = null;
    target.callTv = null;
    target.wxLy = null;
    target.alipayLy = null;
    target.wxpayBtn = null;
    target.alipayBtn = null;
    target.submitTv = null;
    target.moneyTv = null;
  }
}
