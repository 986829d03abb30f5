/*
 * Binds the sign-in activity's views after the base binder has bound its own. Each field is found
 * by resource id in the source with findRequiredView, cast to its declared widget type with
 * castView, and stored on the target. unbind calls the base class first and then sets the same
 * fourteen fields back to null. The quoted field text passed with each id is used only in
 * ButterKnife's error message when a lookup or cast fails.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SignInActivity1$$ViewBinder<T extends SignInActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the fields declared by SwipeRefreshBaseActivity are bound before this
        // subclass binds its own.
        super.bind(finder, target, source);
        View view;

        // findRequiredView fails with an error naming the field if this id is missing from the
        // inflated layout, so every id below must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");

        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");

        view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
        target.mHead = (ImageView) finder.castView(view, R.id.head_img, "field 'mHead'");

        view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
        target.headTv = (TextView) finder.castView(view, R.id.head_tv, "field 'headTv'");

        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (TextView) finder.castView(view, R.id.name_tv, "field 'nameTv'");

        view = finder.findRequiredView(source, R.id.duty_tv, "field 'dutyTv'");
        target.dutyTv = (TextView) finder.castView(view, R.id.duty_tv, "field 'dutyTv'");

        view = finder.findRequiredView(source, R.id.et_input, "field 'editText'");
        target.editText = (EditText) finder.castView(view, R.id.et_input, "field 'editText'");

        // The ids do not share names with the fields: iv_video_pic becomes the picture-picker
        // container, and castView reports an error if the view is not a RelativeLayout.
        view = finder.findRequiredView(source, R.id.iv_video_pic, "field 'vidoRl'");
        target.vidoRl = (RelativeLayout) finder.castView(view, R.id.iv_video_pic, "field 'vidoRl'");

        // main_video_gone is the "add picture" prompt that the activity hides once a photo has
        // been taken; video_pic is the preview image shown in its place.
        view = finder.findRequiredView(source, R.id.main_video_gone, "field 'iv_video_add'");
        target.iv_video_add = (TextView) finder.castView(view, R.id.main_video_gone, "field 'iv_video_add'");

        view = finder.findRequiredView(source, R.id.video_pic, "field 'iv_video'");
        target.iv_video = (ImageView) finder.castView(view, R.id.video_pic, "field 'iv_video'");

        view = finder.findRequiredView(source, R.id.sign_img, "field 'signImng'");
        target.signImng = (ImageView) finder.castView(view, R.id.sign_img, "field 'signImng'");

        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = (TextView) finder.castView(view, R.id.time_tv, "field 'timeTv'");

        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = (TextView) finder.castView(view, R.id.address_tv, "field 'addressTv'");

    }

    @Override
    public void unbind(T target) {
        // The base fields are released before this subclass's fields, in the reverse order from
        // bind.
        super.unbind(target);

        // Clearing the fields releases the target's references to the view hierarchy; any use of
        // these fields after unbind sees null.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.mHead = null;
        target.headTv = null;
        target.nameTv = null;
        target.dutyTv = null;
        target.editText = null;
        target.vidoRl = null;
        target.iv_video_add = null;
        target.iv_video = null;
        target.signImng = null;
        target.timeTv = null;
        target.addressTv = null;

    }
}
