/*
 * Binds and unbinds the optional swipe refresh layout on a SwipeRefreshBaseFragment, layering on
 * the parent binder so inherited fields are handled first.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.MultiSwipeRefreshLayout;

public class SwipeRefreshBaseFragment$$ViewBinder<T extends SwipeRefreshBaseFragment> extends BaseSuperFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Optional lookup, so a layout without this id leaves the field null rather than failing.
    view = finder.findOptionalView(source, R.id.swipe_refresh_layout, null);
    target.mSwipeRefreshLayout = (MultiSwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mSwipeRefreshLayout = null;
  }
}
