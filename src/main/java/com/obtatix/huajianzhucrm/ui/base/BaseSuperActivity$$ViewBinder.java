package com.obtatix.huajianzhucrm.ui.base;

import butterknife.ButterKnife;

/**
 * BaseSuperActivity binds no views of its own; the screens' binders extend this one through
 * SwipeRefreshBaseActivity$$ViewBinder.
 */
public class BaseSuperActivity$$ViewBinder<T extends BaseSuperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override public void unbind(T target) {
  }
}
