/*
 * Binds the recycler view to VideoCountryDetails.mRecyclerView after the base activity's own
 * bindings and clears it again on unbind. The call to super comes first in both methods, so
 * base-class views are handled before this class's view.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class VideoCountryDetails$$ViewBinder<T extends VideoCountryDetails> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout has no R.id.recycler, so the layout and the field must
    // stay in step.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference after super.unbind stops the activity from holding the view once it
    // is unbound.
    target.mRecyclerView = null;
  }
}
