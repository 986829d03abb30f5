/*
 * Looks up each widget of the change-submission screen by its resource id and stores it in the
 * matching field of the target activity. Unbinding clears the same eleven fields. Each lookup uses
 * findRequiredView, so a layout lacking any of these ids fails at bind time instead of leaving a
 * null field. castView then converts the found view to the field's declared type, such as EditText
 * for tv2 and tv3 or LinearLayout for img_back.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SubmitChangeActivity$$ViewBinder<T extends SubmitChangeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base activity's own fields are filled before this screen's
   * fields. The single local view is reused for every lookup. The quoted string passed with each
   * id names the field and only appears in the error raised when that view is absent or has the
   * wrong type.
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
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.et_change, "field 'et_change'");
    target.et_change = finder.castView(view, R.id.et_change, "field 'et_change'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.input_et, "field 'input_et'");
    target.input_et = finder.castView(view, R.id.input_et, "field 'input_et'");
    view = finder.findRequiredView(source, R.id.think_again_tv, "field 'think_again_tv'");
    target.think_again_tv = finder.castView(view, R.id.think_again_tv, "field 'think_again_tv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    // The superclass releases its fields first; then every field set in bind is nulled so the
    // activity stops holding references to its views.
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.et_change = null;
    target.tvChange = null;
    target.input_et = null;
    target.think_again_tv = null;
    target.submitTv = null;
  }
}
