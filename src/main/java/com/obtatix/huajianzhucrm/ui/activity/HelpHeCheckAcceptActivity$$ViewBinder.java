/*
 * Looks up the views of HelpHeCheckAcceptActivity's layout through the ButterKnife Finder and
 * stores them in the activity's fields, then clears the same fields in unbind. Both bind and
 * unbind call the parent binder before doing their own work, so the parent's fields are set and
 * cleared first. Every lookup is required: a missing id or a view of the wrong class stops binding
 * with an error that quotes the field description. No listeners are attached here.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class HelpHeCheckAcceptActivity$$ViewBinder<T extends HelpHeCheckAcceptActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs before the twenty-seven lookups below, so its fields are already
        // set when these are assigned.
        super.bind(finder, target, source);

        View view;
        // img_back is cast to LinearLayout, so the back control in this layout is a container,
        // unlike the ImageView bound from finish_back_img in the sibling binders.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        // Two similar ids are in play: project_name_tv fills projectNameTv, while project_name_tv1
        // fills the field named project_name_tv. Renaming either an id or a field needs care to
        // keep these pairs from being crossed.
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'");
        target.projectNameTv = (TextView) finder.castView(view, R.id.project_name_tv, "field 'projectNameTv'");
        view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
        target.schedule_tv = (TextView) finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
        view = finder.findRequiredView(source, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
        target.projectLeaderNameTv = (TextView) finder.castView(view, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
        view = finder.findRequiredView(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
        target.planStartTimeTv = (TextView) finder.castView(view, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
        view = finder.findRequiredView(source, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
        target.planOverTimeTv = (TextView) finder.castView(view, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
        view = finder.findRequiredView(source, R.id.project_name_tv1, "field 'project_name_tv'");
        target.project_name_tv = (TextView) finder.castView(view, R.id.project_name_tv1, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.project_time_tv, "field 'project_time_tv'");
        target.project_time_tv = (TextView) finder.castView(view, R.id.project_time_tv, "field 'project_time_tv'");
        view = finder.findRequiredView(source, R.id.project_day_tv, "field 'project_day_tv'");
        target.project_day_tv = (TextView) finder.castView(view, R.id.project_day_tv, "field 'project_day_tv'");
        view = finder.findRequiredView(source, R.id.project_pm_name_tv, "field 'project_pm_name_tv'");
        target.project_pm_name_tv = (TextView) finder.castView(view, R.id.project_pm_name_tv, "field 'project_pm_name_tv'");
        view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
        target.remarkTv = (TextView) finder.castView(view, R.id.remark_tv, "field 'remarkTv'");
        view = finder.findRequiredView(source, R.id.submit_time_tv, "field 'submit_time_tv'");
        target.submit_time_tv = (TextView) finder.castView(view, R.id.submit_time_tv, "field 'submit_time_tv'");
        view = finder.findRequiredView(source, R.id.rl_rv, "field 'rl_rv'");
        target.rl_rv = (LinearLayout) finder.castView(view, R.id.rl_rv, "field 'rl_rv'");
        // Two picture lists are bound on this screen: rv_pic, and picLv from the id pic_rlv, each
        // its own RecyclerView.
        view = finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
        target.rv_pic = (RecyclerView) finder.castView(view, R.id.rv_pic, "field 'rv_pic'");
        view = finder.findRequiredView(source, R.id.pic_number, "field 'numberTv'");
        target.numberTv = (TextView) finder.castView(view, R.id.pic_number, "field 'numberTv'");
        // From et_input_content through ok_tv, the ids, field names and cast types match
        // InputScheduleActivity's binder one for one. A change to any of these views in a layout
        // used by both screens has to be reflected in both binders.
        view = finder.findRequiredView(source, R.id.et_input_content, "field 'et_input_content'");
        target.et_input_content = (EditText) finder.castView(view, R.id.et_input_content, "field 'et_input_content'");
        view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
        target.vidoRl = (RelativeLayout) finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
        view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
        target.iv_video_add = (TextView) finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
        view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
        target.iv_video = (ImageView) finder.castView(view, R.id.video_pic, "field 'iv_video'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'deleteImg'");
        target.deleteImg = (ImageView) finder.castView(view, R.id.iv_delete, "field 'deleteImg'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = (RecyclerView) finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
        target.videoImg = (ImageView) finder.castView(view, R.id.video_img, "field 'videoImg'");
        view = finder.findRequiredView(source, R.id.location_tv, "field 'locationTv'");
        target.locationTv = (TextView) finder.castView(view, R.id.location_tv, "field 'locationTv'");
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
        target.cancelTv = (TextView) finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        // The ok_tv id is stored in the field submitTv, so the confirm button is reached through
        // that name rather than one matching the id.
        view = finder.findRequiredView(source, R.id.ok_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.ok_tv, "field 'submitTv'");
    }

    /**
     * Clears all twenty-seven fields that bind set, after the parent's unbind. Each field assigned
     * in bind needs a matching null here, or the activity keeps referencing its old views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.projectNameTv = null;
        target.schedule_tv = null;
        target.projectLeaderNameTv = null;
        target.planStartTimeTv = null;
        target.planOverTimeTv = null;
        target.project_name_tv = null;
        target.project_time_tv = null;
        target.project_day_tv = null;
        target.project_pm_name_tv = null;
        target.remarkTv = null;
        target.submit_time_tv = null;
        target.rl_rv = null;
        target.rv_pic = null;
        target.numberTv = null;
        target.et_input_content = null;
        target.vidoRl = null;
        target.iv_video_add = null;
        target.iv_video = null;
        target.deleteImg = null;
        target.picLv = null;
        target.videoImg = null;
        target.locationTv = null;
        target.cancelTv = null;
        target.submitTv = null;
    }
}
