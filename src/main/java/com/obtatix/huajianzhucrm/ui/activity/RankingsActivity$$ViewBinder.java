/*
 * Ties RankingsActivity's back image and result list fields to their layout ids. bind runs the
 * base binder first and then casts each required view to its field type. unbind does the base
 * cleanup and then nulls both fields, so the views are not kept after the activity releases them.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class RankingsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.RankingsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.drawback_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.drawback_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.rankings_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rankings_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.backImg = null;
    target.recyclerView = null;
  }
}
