/*
 * Wires a WorkNoticeAdapter row holder to its views through ButterKnife. bind looks up each of
 * eight views in the source by id, casts it and stores it in the holder's matching field, and
 * unbind clears the same eight fields. bind must run before the adapter reads any of these fields.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class WorkNoticeAdapter$ViewHolder$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.adapter.WorkNoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field in its message, when the id is absent from
    // the row, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.select_checkbox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.select_checkbox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.unread_tv, "field 'unread_tv'");
    target.unread_tv = finder.castView(view, R.id.unread_tv, "field 'unread_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    // The centent_tv id fills the cenetentTv field, which the adapter sets from each entry's
    // getContent.
    view = finder.findRequiredView(source, R.id.centent_tv, "field 'cenetentTv'");
    target.cenetentTv = finder.castView(view, R.id.centent_tv, "field 'cenetentTv'");
    view = finder.findRequiredView(source, R.id.recycler_img, "field 'imgRecy'");
    target.imgRecy = finder.castView(view, R.id.recycler_img, "field 'imgRecy'");
    view = finder.findRequiredView(source, R.id.img_number, "field 'imgNumberTv'");
    target.imgNumberTv = finder.castView(view, R.id.img_number, "field 'imgNumberTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the row views once they are no longer
    // needed.
    target.mCheckBox = null;
    target.titleTv = null;
    target.unread_tv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.cenetentTv = null;
    target.imgRecy = null;
    target.imgNumberTv = null;
  }
}
