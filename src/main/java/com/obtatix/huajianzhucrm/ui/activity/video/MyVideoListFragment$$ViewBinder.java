/*
 * Binds the fragment's recycler view after the base binder has bound its own views, and clears
 * that field on unbind so the fragment no longer holds the view.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class MyVideoListFragment$$ViewBinder<T extends MyVideoListFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when mRv is absent from the layout, and its message names the field.
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
