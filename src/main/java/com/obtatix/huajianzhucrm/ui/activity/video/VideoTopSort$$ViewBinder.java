/*
 * Connects the views of a VideoTopSort screen to its fields and wires its back button, after the
 * parent binder has done its own binding. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target. It also attaches a debounced click handler that
 * forwards to onViewClicked. unbind calls the parent first, then clears the same six fields so the
 * screen's views are no longer held.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.CustomIndicator;

public class VideoTopSort$$ViewBinder<T extends VideoTopSort> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields and handlers declared by the base screen are in place before this
    // screen's own views are bound.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so a
    // missing view is reported as a bind error rather than a later null field.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.top_center, "field 'top_center'");
    target.top_center = finder.castView(view, R.id.top_center, "field 'top_center'");
    view = finder.findRequiredView(source, R.id.videovp, "field 'vp'");
    target.vp = finder.castView(view, R.id.videovp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_video_search, "field 'videosearch'");
    target.videosearch = finder.castView(view, R.id.ll_video_search, "field 'videosearch'");
    view = finder.findRequiredView(source, R.id.tv__video_search, "field 'txsearch'");
    target.txsearch = finder.castView(view, R.id.tv__video_search, "field 'txsearch'");
    view = finder.findRequiredView(source, R.id.tv_video_type, "field 'videotype'");
    target.videotype = finder.castView(view, R.id.tv_video_type, "field 'videotype'");
    // The back row is looked up only to attach a listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.ll__video_back, "method 'onViewClicked'");
    // DebouncingOnClickListener merges rapid repeated taps into one doClick call, so a double tap
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the stored fields are cleared; the click listener set in bind stays on the back view.
    target.indicator = null;
    target.top_center = null;
    target.vp = null;
    target.videosearch = null;
    target.txsearch = null;
    target.videotype = null;
  }
}
