/*
 * Binds four views of the upload-video activity's layout onto the activity's fields by resource id
 * and clears them again on unbind. The superclass binder always runs first in bind and in unbind,
 * so the base activity's own views are handled before these four.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class UpLoadVideoActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.UpLoadVideoActivity> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error that names the description string if the id is missing
   * from the source, and castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.btn_select_video, "field 'btnSelectVideo'");
    target.btnSelectVideo = finder.castView(view, R.id.btn_select_video, "field 'btnSelectVideo'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'iv_video'");
    target.iv_video = finder.castView(view, R.id.video_img, "field 'iv_video'");
  }

  /**
   * Nulling the fields drops the references to the views, so they are not held past unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.pic_lv = null;
    target.btnSelectVideo = null;
    target.progressBar = null;
    target.iv_video = null;
  }
}
