/*
 * Wires a PurchaseDetilsAdapter.ViewHolder to its views. bind finds each of seven required views
 * by id, fails with a message naming the field if one is absent, and casts it to the field's type.
 * unbind clears all seven fields to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class PurchaseDetilsAdapter$ViewHolder$$ViewBinder<T extends PurchaseDetilsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names do not follow the ids: tv1 to tv4 fill tvName, tvType, tvTime and tvContent, and
    // pic_number fills view_1. Renaming an id or a field means changing both this binder and the
    // matching @Bind annotation in the holder.
    view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv1, "field 'tvName'");

    view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv2, "field 'tvType'");

    view = (View) finder.findRequiredView(source, R.id.tv3, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv3, "field 'tvTime'");

    view = (View) finder.findRequiredView(source, R.id.tv4, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv4, "field 'tvContent'");

    view = (View) finder.findRequiredView(source, R.id.rv_pic, "field 'rv_pic'");
    target.rv_pic = (RecyclerView) finder.castView(view, R.id.rv_pic, "field 'rv_pic'");

    view = (View) finder.findRequiredView(source, R.id.rl_rv, "field 'rlRv'");
    target.rlRv = (LinearLayout) finder.castView(view, R.id.rl_rv, "field 'rlRv'");

    view = (View) finder.findRequiredView(source, R.id.pic_number, "field 'view_1'");
    target.view_1 = (TextView) finder.castView(view, R.id.pic_number, "field 'view_1'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rv_pic = null;
    target.rlRv = null;
    target.view_1 = null;
  }
}
