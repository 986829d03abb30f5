/*
 * Fills the fourteen view fields of TaskListAdapter3's row holder from an inflated row and clears
 * them again. bind looks up each id in source through the Finder, casts the found view to the
 * field's declared type and assigns it. unbind sets the same fields back to null in the same
 * order.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class TaskListAdapter3$ViewHolder$$ViewBinder<T extends TaskListAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from item_task_list3, and the quoted field
     * name goes into that error. castView then converts the view to the holder field's type, so
     * the layout and the ViewHolder field types must agree.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each lookup, and each lookup is followed at once by its
        // cast and assignment.
        View view;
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
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.pic_ly, "field 'pic_ly'");
        target.pic_ly = finder.castView(view, R.id.pic_ly, "field 'pic_ly'");
        // pic_lv is cast to RecyclerView, so the view with this id in the row layout must be a
        // RecyclerView or castView fails.
        view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
        target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
        view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
        target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
        view = finder.findRequiredView(source, R.id.flow_tv, "field 'flow_tv'");
        target.flow_tv = finder.castView(view, R.id.flow_tv, "field 'flow_tv'");
        // The field is stopTv although the id is stop_tv. The quoted name follows the field.
        view = finder.findRequiredView(source, R.id.stop_tv, "field 'stopTv'");
        target.stopTv = finder.castView(view, R.id.stop_tv, "field 'stopTv'");
        view = finder.findRequiredView(source, R.id.top_tv, "field 'top_tv'");
        target.top_tv = finder.castView(view, R.id.top_tv, "field 'top_tv'");
    }

    /**
     * Clears each reference set in bind so the holder stops pointing at the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tv1 = null;
        target.type_tv = null;
        target.tv2 = null;
        target.name_tv = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.pic_ly = null;
        target.pic_lv = null;
        target.pic_number = null;
        target.flow_tv = null;
        target.stopTv = null;
        target.top_tv = null;
    }
}
