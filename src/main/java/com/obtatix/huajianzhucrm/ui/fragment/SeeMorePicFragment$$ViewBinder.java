/*
 * Binds the fragment's single image view by id after the parent binder has set its own fields, and
 * clears it on unbind.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.MyImageView;

public class SeeMorePicFragment$$ViewBinder<T extends SeeMorePicFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the field drops the reference to the old view.
    target.ivImage = null;
  }
}
