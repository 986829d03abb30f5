/*
 * Connects TaskFragment's search box and list fields to views in its layout after the base binder
 * runs, and clears them on unbind. The lookups fail if either id is missing or has the wrong view
 * type.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class TaskFragment$$ViewBinder<T extends TaskFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  /**
   * The fields nulled here must match those bound in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_search = null;
    target.recycler = null;
  }
}
