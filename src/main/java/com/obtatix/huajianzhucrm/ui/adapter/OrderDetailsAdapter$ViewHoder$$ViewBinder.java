/*
 * Connects the fields of the order row holder to their views by resource id, following the
 * ButterKnife binder pattern. bind looks up each required view, casts it to the field's type, and
 * stores it in the target holder. unbind sets the same fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.RoundCornerImageView;

public class OrderDetailsAdapter$ViewHoder$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.adapter.OrderDetailsAdapter.ViewHoder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView needs each id to be in the row layout. The quoted field name labels the error
   * if a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_ly, "field 'contentLy'");
    target.contentLy = (LinearLayout) finder.castView(view, R.id.content_ly, "field 'contentLy'");
    view = finder.findRequiredView(source, R.id.order_type1, "field 'orderType1'");
    target.orderType1 = (TextView) finder.castView(view, R.id.order_type1, "field 'orderType1'");
    view = finder.findRequiredView(source, R.id.houser_name_tv, "field 'houserNametv'");
    target.houserNametv = (TextView) finder.castView(view, R.id.houser_name_tv, "field 'houserNametv'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'imgIv'");
    target.imgIv = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.order_jichu_tv, "field 'designerNameTv'");
    target.designerNameTv = (TextView) finder.castView(view, R.id.order_jichu_tv, "field 'designerNameTv'");
    view = finder.findRequiredView(source, R.id.order_time_tv, "field 'orderTimeTv'");
    target.orderTimeTv = (TextView) finder.castView(view, R.id.order_time_tv, "field 'orderTimeTv'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoneyTv'");
    target.orderMoneyTv = (TextView) finder.castView(view, R.id.order_money, "field 'orderMoneyTv'");
  }

  /**
   * Sets each field bound above back to null, so the holder no longer refers to its views.
   */
  @Override public void unbind(T target) {
    target.contentLy = null;
    target.orderType1 = null;
    target.houserNametv = null;
    target.imgIv = null;
    target.designerNameTv = null;
    target.orderTimeTv = null;
    target.orderMoneyTv = null;
  }
}
