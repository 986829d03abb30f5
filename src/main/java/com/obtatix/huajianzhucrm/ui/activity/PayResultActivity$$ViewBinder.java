/*
 * Binds the pay result screen's back image and submit text into the activity after the parent
 * binder's views. Binding stops with a message naming the field if either id is missing or has
 * another widget type. unbind clears both fields after the parent's unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = (ImageView) finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
    view = finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'submitTv'");
    target.submitTv = (TextView) finder.castView(view, R.id.pay_result_submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.banckImg = null;
    target.submitTv = null;
  }
}
