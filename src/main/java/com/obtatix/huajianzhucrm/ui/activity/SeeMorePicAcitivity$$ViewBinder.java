/*
 * Connects SeeMorePicAcitivity's layout views to its fields and its back button to onClick, and
 * releases them later. bind lets the parent binder handle the base activity's views first. It then
 * looks up each required view by id, casts it to the field's type and stores it. unbind calls the
 * parent and then nulls the three fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

public class SeeMorePicAcitivity$$ViewBinder<T extends SeeMorePicAcitivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so a
    // renamed id surfaces here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'");
    target.rvIndicator = finder.castView(view, R.id.rv_indicator, "field 'rvIndicator'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewPager = null;
    target.tvTitle = null;
    target.rvIndicator = null;
  }
}
