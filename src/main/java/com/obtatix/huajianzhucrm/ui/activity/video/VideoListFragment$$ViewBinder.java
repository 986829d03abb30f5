/*
 * Binds the EmptyRecyclerView with id R.id.mRv to VideoListFragment.mRv after the base fragment's
 * bindings, and clears the reference after the base unbind. The layout must contain that id, or
 * the required lookup fails.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class VideoListFragment$$ViewBinder<T extends VideoListFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRv = null;
  }
}
