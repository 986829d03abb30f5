/*
 * Attaches each view of a task-list row to the matching holder field and detaches them again. bind
 * looks up every view by resource id with findRequiredView, then casts it to the field's declared
 * type with castView. unbind sets the same thirteen fields back to null. Both methods must cover
 * the same set of fields, so adding or removing a @Bind field in TaskListAdapter4.ViewHolder means
 * editing both.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

/**
 * T is bounded by the holder type, so target exposes the holder's package-private fields directly.
 * ButterKnife.bind in the holder constructor is what leads to bind being called.
 */
public class TaskListAdapter4$ViewHolder$$ViewBinder<T extends TaskListAdapter4.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description is what ButterKnife reports when the id is absent from the inflated
    // row or the view cannot be cast to the field type. A layout mismatch therefore fails here,
    // when the holder is created, not at first use.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.ly4, "field 'ly4'");
    target.ly4 = finder.castView(view, R.id.ly4, "field 'ly4'");
    view = finder.findRequiredView(source, R.id.video_im, "field 'video_im'");
    target.video_im = finder.castView(view, R.id.video_im, "field 'video_im'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.flow_tv, "field 'flow_tv'");
    target.flow_tv = finder.castView(view, R.id.flow_tv, "field 'flow_tv'");
    // The id stop_tv maps to the field stopTv, unlike the other fields, whose names equal their
    // ids.
    view = finder.findRequiredView(source, R.id.stop_tv, "field 'stopTv'");
    target.stopTv = finder.castView(view, R.id.stop_tv, "field 'stopTv'");
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  /**
   * Clears exactly the references that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.type_tv = null;
    target.tv2 = null;
    target.name_tv = null;
    target.tv3 = null;
    target.ly4 = null;
    target.video_im = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.flow_tv = null;
    target.stopTv = null;
    target.top_tv = null;
  }
}
