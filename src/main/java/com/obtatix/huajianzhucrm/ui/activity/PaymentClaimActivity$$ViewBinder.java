/*
 * Wires the payment-claim activity's views into its fields after the base class has bound its own,
 * then routes clicks on five views to the activity's single Onclick handler. bind looks up each
 * view in source, casts it to the field's type and stores it on target. unbind clears those same
 * thirteen fields so the activity no longer holds its views. The string passed with each lookup
 * only names the field or method in the error raised when a view is missing.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PaymentClaimActivity$$ViewBinder<T extends PaymentClaimActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the fields declared by the base activity are filled before this subclass's;
    // unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks this id, so every id here must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'Onclick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // A DebouncingOnClickListener ignores a click that follows another too quickly, so a double
    // tap on this view starts only one picker screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.linkman_lv1, "field 'linkmnalv1'");
    target.linkmnalv1 = finder.castView(view, R.id.linkman_lv1, "field 'linkmnalv1'");
    view = finder.findRequiredView(source, R.id.linkman_lv2, "field 'linkmanlv2'");
    target.linkmanlv2 = finder.castView(view, R.id.linkman_lv2, "field 'linkmanlv2'");
    // Submit also forwards to Onclick, which branches on the view id to decide what to do.
    view = finder.findRequiredView(source, R.id.submit_ly, "field 'submitLy' and method 'Onclick'");
    target.submitLy = finder.castView(view, R.id.submit_ly, "field 'submitLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.incident_et, "field 'incidentEt'");
    target.incidentEt = finder.castView(view, R.id.incident_et, "field 'incidentEt'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    // The add-detail view and the two add-person views are looked up only to attach click
    // handlers; they have no field, which is why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.add_details_tv, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img1, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img2, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the listeners set in bind stay on the views themselves.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.tv1 = null;
    target.username_tv = null;
    target.recyclerView = null;
    target.moneyTv = null;
    target.picLv = null;
    target.linkmnalv1 = null;
    target.linkmanlv2 = null;
    target.submitLy = null;
    target.incidentEt = null;
    target.etInput = null;
  }
}
