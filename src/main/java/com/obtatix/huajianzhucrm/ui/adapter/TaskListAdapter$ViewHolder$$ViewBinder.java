/*
 * Connects the nine TextView fields of TaskListAdapter.ViewHolder to the views with the matching
 * ids in a row, and later releases them. bind looks up each id with findRequiredView, which throws
 * with the quoted field description when the view is absent. It then casts the view to the field's
 * type with castView, reusing one local for every lookup. unbind sets each field back to null so
 * the holder stops referencing the row's views.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class TaskListAdapter$ViewHolder$$ViewBinder<T extends TaskListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the holder's field order. The first id missing from source throws, so later
   * fields stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.flow_tv, "field 'flow_tv'");
    target.flow_tv = finder.castView(view, R.id.flow_tv, "field 'flow_tv'");
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  @Override public void unbind(T target) {
    target.tv1 = null;
    target.type_tv = null;
    target.tv2 = null;
    target.time_tv = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.flow_tv = null;
    target.top_tv = null;
  }
}
