/*
 * Binds the back image and confirm text of the plan-submitted screen to ResultActivity's fields,
 * running the parent binder first. On unbind it nulls both fields so the activity stops
 * referencing the views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ResultActivity$$ViewBinder<T extends ResultActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The id back_imm_img feeds the field backImg. A missing id, or a view that is not an
    // ImageView, throws here.
    view = finder.findRequiredView(source, R.id.back_imm_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_imm_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.result_ok_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.result_ok_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.submitTv = null;
  }
}
