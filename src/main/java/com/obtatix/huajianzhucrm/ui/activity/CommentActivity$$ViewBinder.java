/*
 * Binds the views of CommentActivity's layout to the activity's fields when bind runs, and clears
 * those fields again in unbind. Each lookup goes through the ButterKnife Finder against the given
 * source: findRequiredView fetches the view by resource id, and castView casts it to the field's
 * declared type. Either call stops binding with the quoted field description if the id is absent
 * or the class does not match. The parent binder does its own work first in both directions. No
 * click listeners are attached, so this binder only sets and clears references.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;
import com.obtatix.huajianzhucrm.widget.MyRatingBar;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

/**
 * T is bounded by CommentActivity so that every target field assignment below compiles against
 * that class's fields, and the same binder serves any subclass of it.
 */
public class CommentActivity$$ViewBinder<T extends CommentActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Calling super.bind first lets the parent binder fill in the fields it owns before the
        // twenty-two fields below are set.
        super.bind(finder, target, source);
        // view is scratch space reused for every lookup; only the cast result stored on target is
        // kept.
        View view;
        // The string passed to both calls is the text ButterKnife puts in its exception, so if
        // finish_back_img is missing from the layout, binding aborts with a message naming field
        // 'back'.
        view = finder.findRequiredView(source, R.id.finish_back_img, "field 'back'");
        target.back = (ImageView) finder.castView(view, R.id.finish_back_img, "field 'back'");
        view = finder.findRequiredView(source, R.id.housing_img, "field 'housingImg'");
        target.housingImg = (RoundCornerImageView) finder.castView(view, R.id.housing_img, "field 'housingImg'");
        view = finder.findRequiredView(source, R.id.housing_name, "field 'housingName'");
        target.housingName = (TextView) finder.castView(view, R.id.housing_name, "field 'housingName'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
        target.priceTv = (TextView) finder.castView(view, R.id.price_tv, "field 'priceTv'");
        view = finder.findRequiredView(source, R.id.label_tv, "field 'labelTv'");
        target.labelTv = (TextView) finder.castView(view, R.id.label_tv, "field 'labelTv'");
        // The five rating bars are bound in sequence, each as the app's MyRatingBar, so the layout
        // must use that widget class for all five ids.
        view = finder.findRequiredView(source, R.id.position_rating, "field 'position_rating'");
        target.position_rating = (MyRatingBar) finder.castView(view, R.id.position_rating, "field 'position_rating'");
        view = finder.findRequiredView(source, R.id.environment_rating, "field 'environment_rating'");
        target.environment_rating = (MyRatingBar) finder.castView(view, R.id.environment_rating, "field 'environment_rating'");
        view = finder.findRequiredView(source, R.id.mating_rating, "field 'mating_rating'");
        target.mating_rating = (MyRatingBar) finder.castView(view, R.id.mating_rating, "field 'mating_rating'");
        view = finder.findRequiredView(source, R.id.sanitation_rating, "field 'sanitation_rating'");
        target.sanitation_rating = (MyRatingBar) finder.castView(view, R.id.sanitation_rating, "field 'sanitation_rating'");
        view = finder.findRequiredView(source, R.id.sense_of_beauty_rating, "field 'sense_of_beauty_rating'");
        target.sense_of_beauty_rating = (MyRatingBar) finder.castView(view, R.id.sense_of_beauty_rating, "field 'sense_of_beauty_rating'");
        view = finder.findRequiredView(source, R.id.ftl_history2, "field 'ftl_history2'");
        target.ftl_history2 = (FlowTagLayout) finder.castView(view, R.id.ftl_history2, "field 'ftl_history2'");
        // The id iv_video_pic is cast to RelativeLayout and main_video_gone to TextView, so these
        // field types must stay in step with the layout element types or castView throws.
        view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
        target.vidoRl = (RelativeLayout) finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");
        view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
        target.iv_video_add = (TextView) finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");
        view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
        target.iv_video = (ImageView) finder.castView(view, R.id.video_pic, "field 'iv_video'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'deleteImg'");
        target.deleteImg = (ImageView) finder.castView(view, R.id.iv_delete, "field 'deleteImg'");
        // Two separate RecyclerViews are bound here: picLv comes from the id pic_rlv, and
        // pic_recycle comes from its own id further down.
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = (RecyclerView) finder.castView(view, R.id.pic_rlv, "field 'picLv'");
        view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
        target.videoImg = (ImageView) finder.castView(view, R.id.video_img, "field 'videoImg'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
        target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'");
        view = finder.findRequiredView(source, R.id.et_hoursing_comment, "field 'housingEt'");
        target.housingEt = (EditText) finder.castView(view, R.id.et_hoursing_comment, "field 'housingEt'");
        view = finder.findRequiredView(source, R.id.pic_recycle, "field 'pic_recycle'");
        target.pic_recycle = (RecyclerView) finder.castView(view, R.id.pic_recycle, "field 'pic_recycle'");
        view = finder.findRequiredView(source, R.id.number_pic_tv, "field 'number_pic_tv'");
        target.number_pic_tv = (TextView) finder.castView(view, R.id.number_pic_tv, "field 'number_pic_tv'");
        view = finder.findRequiredView(source, R.id.call_service_img, "field 'callImg'");
        target.callImg = (ImageView) finder.castView(view, R.id.call_service_img, "field 'callImg'");
    }

    /**
     * Nulls exactly the twenty-two fields that bind set, in the same order, after the parent
     * clears its own, so the activity stops holding its old view tree; a field added to bind must
     * also be added here.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.back = null;
        target.housingImg = null;
        target.housingName = null;
        target.priceTv = null;
        target.labelTv = null;
        target.position_rating = null;
        target.environment_rating = null;
        target.mating_rating = null;
        target.sanitation_rating = null;
        target.sense_of_beauty_rating = null;
        target.ftl_history2 = null;
        target.vidoRl = null;
        target.iv_video_add = null;
        target.iv_video = null;
        target.deleteImg = null;
        target.picLv = null;
        target.videoImg = null;
        target.submitTv = null;
        target.housingEt = null;
        target.pic_recycle = null;
        target.number_pic_tv = null;
        target.callImg = null;
    }
}
