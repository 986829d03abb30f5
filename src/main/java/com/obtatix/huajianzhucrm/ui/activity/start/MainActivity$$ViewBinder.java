/*
 * Binds MainActivity's tion_tv image through ButterKnife after the superclass binder has bound the
 * base activity's views. findRequiredView fails when the id is missing from the layout. unbind
 * clears the field after the superclass unbind has run.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.start.MainActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tion_tv, "field 'tion_tv'");
    target.tion_tv = finder.castView(view, R.id.tion_tv, "field 'tion_tv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tion_tv = null;
  }
}
