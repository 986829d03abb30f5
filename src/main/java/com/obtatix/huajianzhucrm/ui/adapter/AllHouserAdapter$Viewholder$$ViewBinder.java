/*
 * Binds the five views of an AllHouserAdapter.Viewholder to their fields by id, and clears the
 * fields again on unbind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

public class AllHouserAdapter$Viewholder$$ViewBinder<T extends AllHouserAdapter.Viewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout lacks the id; castView
    // then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.item_view, "field 'itemVIew'");
    target.itemVIew = finder.castView(view, R.id.item_view, "field 'itemVIew'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.houser_name_tv, "field 'houserName'");
    target.houserName = finder.castView(view, R.id.houser_name_tv, "field 'houserName'");
    view = finder.findRequiredView(source, R.id.order_jichu_tv, "field 'order_jichu_tv'");
    target.order_jichu_tv = finder.castView(view, R.id.order_jichu_tv, "field 'order_jichu_tv'");
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg'");
    target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder stop holding views once it is unbound.
    target.itemVIew = null;
    target.img = null;
    target.houserName = null;
    target.order_jichu_tv = null;
    target.selectImg = null;
  }
}
