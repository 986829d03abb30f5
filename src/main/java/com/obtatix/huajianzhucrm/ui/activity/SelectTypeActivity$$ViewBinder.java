/*
 * Looks up the five views of SelectTypeActivity by resource id, casts each one to its field's type
 * and stores it on the target. Unbind clears those same fields. The superclass binder runs first
 * in both methods, so the base activity's views are handled before these.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SelectTypeActivity$$ViewBinder<T extends SelectTypeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted field name is the text used in the error raised when the id is not found in the
    // source, so it should match the field being filled.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.submit_ly, "field 'submitLy'");
    target.submitLy = finder.castView(view, R.id.submit_ly, "field 'submitLy'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // After unbind the activity keeps no references to these views, so code that runs later must
    // not touch these fields.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.lv = null;
    target.submitLy = null;
  }
}
