/*
 * Connects five views of the saved-change-plan screen to ResultActivity1's fields after the parent
 * binder runs: a LinearLayout used as the back control and four TextViews. Unbind clears all five.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ResultActivity1$$ViewBinder<T extends ResultActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // img_back is a LinearLayout field, so castView throws if the img_back id names another view
    // type in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.send_tv, "field 'sendTv'");
    target.sendTv = finder.castView(view, R.id.send_tv, "field 'sendTv'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing every bound field drops the activity's hold on the views once they are unbound.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.sendTv = null;
    target.addTv = null;
  }
}
