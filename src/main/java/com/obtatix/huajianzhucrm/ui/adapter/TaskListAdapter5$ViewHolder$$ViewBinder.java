/*
 * Attaches each view of a row used by TaskListAdapter5 to its holder field and detaches them
 * again. bind looks each view up by resource id with findRequiredView and casts it to the field's
 * type with castView. unbind nulls the same twelve fields. Both methods must match the @Bind
 * fields of TaskListAdapter5.ViewHolder.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class TaskListAdapter5$ViewHolder$$ViewBinder<T extends TaskListAdapter5.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the id is missing from the row layout, or the view is of another type, ButterKnife fails
    // with the quoted field description. This happens at holder creation rather than at first use.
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
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    // The ids call_img, remind_img and stop_tv map to the camel-case fields callImg, remindImg and
    // stopTv. All other fields share their id's name.
    view = finder.findRequiredView(source, R.id.call_img, "field 'callImg'");
    target.callImg = finder.castView(view, R.id.call_img, "field 'callImg'");
    view = finder.findRequiredView(source, R.id.remind_img, "field 'remindImg'");
    target.remindImg = finder.castView(view, R.id.remind_img, "field 'remindImg'");
    view = finder.findRequiredView(source, R.id.flow_tv, "field 'flow_tv'");
    target.flow_tv = finder.castView(view, R.id.flow_tv, "field 'flow_tv'");
    view = finder.findRequiredView(source, R.id.stop_tv, "field 'stopTv'");
    target.stopTv = finder.castView(view, R.id.stop_tv, "field 'stopTv'");
    view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
    target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
  }

  /**
   * Clears the references in the same field set that bind fills.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.type_tv = null;
    target.tv2 = null;
    target.name_tv = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.callImg = null;
    target.remindImg = null;
    target.flow_tv = null;
    target.stopTv = null;
    target.top_tv = null;
  }
}
