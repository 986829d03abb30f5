/*
 * Fills the nine view fields of a ShowPicOneHolder and clears them again. bind looks up each id in
 * source with findRequiredView, casts the result to the field's declared type and assigns it.
 * unbind sets the same nine fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class VideoDetailsAdapter$ShowPicOneHolder$$ViewBinder<T extends VideoDetailsAdapter.ShowPicOneHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vi_CollectionNum, "field 'CollectionNum'");
    target.CollectionNum = finder.castView(view, R.id.vi_CollectionNum, "field 'CollectionNum'");
    view = finder.findRequiredView(source, R.id.tv_sourcetype, "field 'txtsourcetype'");
    target.txtsourcetype = finder.castView(view, R.id.tv_sourcetype, "field 'txtsourcetype'");
    view = finder.findRequiredView(source, R.id.vi_commentNum, "field 'tvcommentNum'");
    target.tvcommentNum = finder.castView(view, R.id.vi_commentNum, "field 'tvcommentNum'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.bt_comment, "field 'btcomment'");
    target.btcomment = finder.castView(view, R.id.bt_comment, "field 'btcomment'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tv_name, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.vi_htmlurl, "field 'tvhtml'");
    target.tvhtml = finder.castView(view, R.id.vi_htmlurl, "field 'tvhtml'");
    view = finder.findRequiredView(source, R.id.btn_plyvideoimg, "field 'imgplyvideo'");
    target.imgplyvideo = finder.castView(view, R.id.btn_plyvideoimg, "field 'imgplyvideo'");
    view = finder.findRequiredView(source, R.id.sp_jdt, "field 'spjdt'");
    target.spjdt = finder.castView(view, R.id.sp_jdt, "field 'spjdt'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the holder's references to its views, so they no longer
    // outlive the layout they came from.
    target.CollectionNum = null;
    target.txtsourcetype = null;
    target.tvcommentNum = null;
    target.mIvCollection = null;
    target.btcomment = null;
    target.tvname = null;
    target.tvhtml = null;
    target.imgplyvideo = null;
    target.spjdt = null;
  }
}
