/*
 * Binds the fragment's contract-form views from its layout into the fragment's fields, and wires
 * the clickable views to the fragment's single OnClick method. bind first lets the base binder
 * fill the base-class fields, then looks up each view by id, casts it to the field's type and
 * stores it on the target. Eight views also get a debounced click listener that forwards the
 * clicked view to target.OnClick, where a switch on the view id picks the action. unbind reverses
 * this by clearing the same eighteen fields after the base binder clears its own.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type parameter is bounded by the fragment class, so a subclass of the fragment can be bound
 * by this binder and see the same fields.
 */
public class RoadworkContractFragment$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.fragment.RoadworkContractFragment>
    extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups below so the base fragment's own views are bound first, in the same
    // order that unbind later clears them.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the inflated layout; the description
    // string names the field and method in that error, and castView uses its own description if
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.projectCode_tv, "field 'projectCodeTv' and method 'OnClick'");
    target.projectCodeTv = finder.castView(view, R.id.projectCode_tv, "field 'projectCodeTv'");
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread has handled the current one, so a double tap cannot start two pickers or two
    // submits.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.deliveryType_tv, "field 'deliveryTypeTv' and method 'OnClick'");
    target.deliveryTypeTv = finder.castView(view, R.id.deliveryType_tv, "field 'deliveryTypeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map_tv, "field 'map_tv' and method 'OnClick'");
    target.map_tv = finder.castView(view, R.id.map_tv, "field 'map_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The three party A inputs are bound as fields only; they have no click handler and are read
    // when the form is submitted.
    view = finder.findRequiredView(source, R.id.partyaCompany_et, "field 'partyaCompanyEt'");
    target.partyaCompanyEt = finder.castView(view, R.id.partyaCompany_et, "field 'partyaCompanyEt'");
    view = finder.findRequiredView(source, R.id.partyaRepresent_et, "field 'partyaRepresentEt'");
    target.partyaRepresentEt = finder.castView(view, R.id.partyaRepresent_et, "field 'partyaRepresentEt'");
    view = finder.findRequiredView(source, R.id.partyaPhone_et, "field 'partyaPhoneEt'");
    target.partyaPhoneEt = finder.castView(view, R.id.partyaPhone_et, "field 'partyaPhoneEt'");
    view = finder.findRequiredView(source, R.id.partybRepresent_tv, "field 'partybRepresentTv' and method 'OnClick'");
    target.partybRepresentTv = finder.castView(view, R.id.partybRepresent_tv, "field 'partybRepresentTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.partybPhone_tv, "field 'partybPhoneTv'");
    target.partybPhoneTv = finder.castView(view, R.id.partybPhone_tv, "field 'partybPhoneTv'");
    view = finder.findRequiredView(source, R.id.signDate_tv, "field 'signDateTv' and method 'OnClick'");
    target.signDateTv = finder.castView(view, R.id.signDate_tv, "field 'signDateTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_price_et, "field 'signPriceEt'");
    target.signPriceEt = finder.castView(view, R.id.sign_price_et, "field 'signPriceEt'");
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv'");
    target.pay_type_tv = finder.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'");
    view = finder.findRequiredView(source, R.id.commercialTerms_et, "field 'commercialTermsEt'");
    target.commercialTermsEt = finder.castView(view, R.id.commercialTerms_et, "field 'commercialTermsEt'");
    view = finder.findRequiredView(source, R.id.yf_input_et, "field 'yf_input_et'");
    target.yf_input_et = finder.castView(view, R.id.yf_input_et, "field 'yf_input_et'");
    // The layout id open_swich maps to aSwitch; its checked-change listener is attached later, in
    // the fragment's createView, not here.
    view = finder.findRequiredView(source, R.id.open_swich, "field 'aSwitch'");
    target.aSwitch = finder.castView(view, R.id.open_swich, "field 'aSwitch'");
    view = finder.findRequiredView(source, R.id.approval_tv, "field 'approval_tv' and method 'OnClick'");
    target.approval_tv = finder.castView(view, R.id.approval_tv, "field 'approval_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.copy_to, "field 'copyToTv' and method 'OnClick'");
    target.copyToTv = finder.castView(view, R.id.copy_to, "field 'copyToTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The submit row is clickable as a whole, so a tap anywhere in the LinearLayout reaches
    // OnClick with the submit_ly id.
    view = finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly' and method 'OnClick'");
    target.submit_ly = finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The image grid RecyclerView is bound without a listener; the fragment sets its layout
    // manager, adapter and item clicks itself.
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its fields first, then this method nulls every field it set in bind.
    super.unbind(target);

    // Once these are null, fragment code that touches the views must not run until bind is called
    // again for a new view.
    target.projectCodeTv = null;
    target.deliveryTypeTv = null;
    target.map_tv = null;
    target.partyaCompanyEt = null;
    target.partyaRepresentEt = null;
    target.partyaPhoneEt = null;
    target.partybRepresentTv = null;
    target.partybPhoneTv = null;
    target.signDateTv = null;
    target.signPriceEt = null;
    target.pay_type_tv = null;
    target.commercialTermsEt = null;
    target.yf_input_et = null;
    target.aSwitch = null;
    target.approval_tv = null;
    target.copyToTv = null;
    target.submit_ly = null;
    target.picLv = null;
  }
}
