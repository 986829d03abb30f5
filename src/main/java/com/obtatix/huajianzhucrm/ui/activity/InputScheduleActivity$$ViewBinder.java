/*
 * Fills InputScheduleActivity's view fields from its layout when bind is called and nulls them in
 * unbind, with the parent binder running first in both. Each id is fetched with the ButterKnife
 * Finder's findRequiredView and cast with castView. Either call stops binding with the quoted
 * field description when the id is absent or the class differs. The binder attaches no listeners
 * and keeps no state of its own; the activity fields are its only output.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class InputScheduleActivity$$ViewBinder<T extends InputScheduleActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // finish_back_img is stored as backImg here, while CommentActivity's binder stores the
        // same id as back, because each activity declares its own field name.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
        target.backImg = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'backImg'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = (TextView) finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.contract_name, "field 'contract_name'");
        target.contract_name = (TextView) finder.castView(view, R.id.contract_name, "field 'contract_name'");
        view = finder.findRequiredView(source, R.id.project_time_tv, "field 'project_time_tv'");
        target.project_time_tv = (TextView) finder.castView(view, R.id.project_time_tv, "field 'project_time_tv'");
        // splash_prog feeds progressBar and the id tv feeds progressBartv; the layout must carry
        // both ids, or binding fails at that lookup.
        view = finder.findRequiredView(source, R.id.splash_prog, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.splash_prog, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv, "field 'progressBartv'");
        target.progressBartv = (TextView) finder.castView(view, R.id.tv, "field 'progressBartv'");
        // recycler1 and picLv, the latter taken from the id pic_rlv, are two separate
        // RecyclerViews.
        view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
        target.recycler1 = (RecyclerView) finder.castView(view, R.id.recycler1, "field 'recycler1'");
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
        // As in HelpHeCheckAcceptActivity's binder, the ok_tv id is stored in submitTv.
        view = finder.findRequiredView(source, R.id.ok_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.ok_tv, "field 'submitTv'");
    }

    /**
     * Nulls the seventeen fields set in bind after the parent's unbind, so the activity releases
     * its views; keep this list in step with bind.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.backImg = null;
        target.project_name_tv = null;
        target.contract_name = null;
        target.project_time_tv = null;
        target.progressBar = null;
        target.progressBartv = null;
        target.recycler1 = null;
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
