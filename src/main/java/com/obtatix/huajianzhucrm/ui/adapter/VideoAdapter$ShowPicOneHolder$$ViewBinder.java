/*
 * Looks up the five views of a video row, four TextViews and the thumbnail ImageView, by resource
 * id and stores them in the ShowPicOneHolder fields, then nulls them on unbind. findRequiredView
 * throws when an id is absent from video_list, and castView casts each view to its field's type.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class VideoAdapter$ShowPicOneHolder$$ViewBinder<T extends VideoAdapter.ShowPicOneHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vi_commentNum, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.vi_commentNum, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.vi_playNum, "field 'playNum'");
    target.playNum = finder.castView(view, R.id.vi_playNum, "field 'playNum'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.vi_collectionNum, "field 'collectionNum'");
    target.collectionNum = finder.castView(view, R.id.vi_collectionNum, "field 'collectionNum'");
    view = finder.findRequiredView(source, R.id.vi_videohtml, "field 'videohtml'");
    target.videohtml = finder.castView(view, R.id.vi_videohtml, "field 'videohtml'");
  }

  /**
   * Clears exactly the fields that bind sets, so the two methods must change together.
   */
  @Override public void unbind(T target) {
    target.commentNum = null;
    target.playNum = null;
    target.name = null;
    target.collectionNum = null;
    target.videohtml = null;
  }
}
