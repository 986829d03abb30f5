/*
 * Wires the two widgets of the release-success screen into ReleaseSuccessActivity's fields and
 * clears them again. It extends the parent binder, so the inherited views are handled first in
 * both directions.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReleaseSuccessActivity$$ViewBinder<T extends ReleaseSuccessActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not an ImageView, so a layout mismatch fails at bind time.
    view = finder.findRequiredView(source, R.id.pay_result_back_img, "field 'banckImg'");
    target.banckImg = finder.castView(view, R.id.pay_result_back_img, "field 'banckImg'");
    view = finder.findRequiredView(source, R.id.pay_result_submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.pay_result_submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling both fields drops the activity's references to the views after unbind.
    target.banckImg = null;
    target.submitTv = null;
  }
}
