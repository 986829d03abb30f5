/*
 * Binds each view field of FillInScheduleActivity to its view in the layout, and clears those
 * fields again. bind runs the SwipeRefreshBaseActivity binder first. It then looks up each view by
 * id through the ButterKnife Finder and casts it to the field's declared type before assigning it.
 * unbind runs the base unbind and sets the same fields back to null. bind has to run after the
 * layout is inflated and before the activity reads any of these fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by FillInScheduleActivity, so this binder also accepts subclasses. The fields it
 * writes are package-visible, which lets this class in the same package assign them directly.
 */
public class FillInScheduleActivity$$ViewBinder<T extends FillInScheduleActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base class's fields are bound before this class's own. If the base binder throws, no
        // field here is set.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws, naming the quoted field, when the id is not in the layout. A
        // layout that lacks any of these ids therefore fails at bind time instead of leaving a
        // null field to fail later.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        // castView casts the found view to the field's type (LinearLayout here). A layout that
        // uses another view class for this id fails here, and the error carries the same field
        // description.
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
        target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
        view = finder.findRequiredView(source, R.id.practicalcompletetime_ly, "field 'practicalcompletetimeLy'");
        target.practicalcompletetimeLy = finder.castView(view, R.id.practicalcompletetime_ly, "field 'practicalcompletetimeLy'");
        view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
        target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.supplier_tv, "field 'supplier_tv'");
        target.supplier_tv = finder.castView(view, R.id.supplier_tv, "field 'supplier_tv'");
        view = finder.findRequiredView(source, R.id.call_tv, "field 'call_tv'");
        target.call_tv = finder.castView(view, R.id.call_tv, "field 'call_tv'");
        view = finder.findRequiredView(source, R.id.worklunit_tv, "field 'worklunit_tv'");
        target.worklunit_tv = finder.castView(view, R.id.worklunit_tv, "field 'worklunit_tv'");
        view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
        target.unitPrice_tv = finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
        view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
        target.totalPrice_tv = finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
        view = finder.findRequiredView(source, R.id.planStarDate_tv, "field 'planStarDate_tv'");
        target.planStarDate_tv = finder.castView(view, R.id.planStarDate_tv, "field 'planStarDate_tv'");
        view = finder.findRequiredView(source, R.id.timeLimit_tv, "field 'timeLimit_tv'");
        target.timeLimit_tv = finder.castView(view, R.id.timeLimit_tv, "field 'timeLimit_tv'");
        view = finder.findRequiredView(source, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
        target.practical_start_work_time_tv = finder.castView(view, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
        view = finder.findRequiredView(source, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
        target.practicalcompletetime_tv = finder.castView(view, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
        view = finder.findRequiredView(source, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
        target.timeLimit_tv2 = finder.castView(view, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
        view = finder.findRequiredView(source, R.id.commander_tv, "field 'commander_tv'");
        target.commander_tv = finder.castView(view, R.id.commander_tv, "field 'commander_tv'");
        view = finder.findRequiredView(source, R.id.change_tv, "field 'change_tv'");
        target.change_tv = finder.castView(view, R.id.change_tv, "field 'change_tv'");
        // The id recyclerView is assigned to the field recycler1, the percentage grid. The
        // description string names the field, not the id.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recycler1'");
        target.recycler1 = finder.castView(view, R.id.recyclerView, "field 'recycler1'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
        target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
        view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
        // Likewise, the id video_img is assigned to iv_video, the video cover the user taps.
        view = finder.findRequiredView(source, R.id.video_img, "field 'iv_video'");
        target.iv_video = finder.castView(view, R.id.video_img, "field 'iv_video'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are released first. Then each field bound above is set to null in the
        // same order, so the activity keeps no view references after unbind. Any field added to
        // bind needs a matching line here.
        super.unbind(target);
        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
        target.practicalcompletetimeLy = null;
        target.status_tv = null;
        target.project_name_tv = null;
        target.name_tv = null;
        target.supplier_tv = null;
        target.call_tv = null;
        target.worklunit_tv = null;
        target.unitPrice_tv = null;
        target.totalPrice_tv = null;
        target.planStarDate_tv = null;
        target.timeLimit_tv = null;
        target.practical_start_work_time_tv = null;
        target.practicalcompletetime_tv = null;
        target.timeLimit_tv2 = null;
        target.commander_tv = null;
        target.change_tv = null;
        target.recycler1 = null;
        target.et_input = null;
        target.submit_tv = null;
        target.picLv = null;
        target.iv_video = null;
    }
}
