/*
 * ButterKnife binder for SwipeRefreshBaseActivity: it first runs the parent activity binder, then
 * looks up the optional swipe refresh layout, which stays null when the layout lacks it; unbind
 * clears the parent's fields before its own.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.MultiSwipeRefreshLayout;

public class SwipeRefreshBaseActivity$$ViewBinder<T extends SwipeRefreshBaseActivity> extends BaseSuperActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.swipe_refresh_layout, null);
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSwipeRefreshLayout = null;
  }
}
