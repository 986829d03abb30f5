/*
 * Binds the contract form's views into a DesignContractFragment once the base binder has bound its
 * own views. bind looks up each view by id, casts it into the matching field on the target, and
 * routes the clicks of six views (map, party B representative, sign date, copy-to, submit,
 * approval) to the target's single OnClick method, which switches on the view id. unbind first
 * lets the base class clear its fields, then sets to null every field that bind assigned. bind
 * must run before the fragment reads any of these fields, and after unbind they are all null.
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
 * T is the fragment type being bound, so a subclass of DesignContractFragment can reuse this
 * binder and still get every field and click route filled in.
 */
public class DesignContractFragment$$ViewBinder<T extends DesignContractFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * The base bind runs first so the inherited views are in place before these fields are set. Each
   * findRequiredView fails the whole bind when its id is missing from the inflated layout. The
   * quoted string only names the field or method in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup. A click listener has to be attached right after its
    // own view is found, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.map_tv, "field 'map_tv' and method 'OnClick'");
    target.map_tv = finder.castView(view, R.id.map_tv, "field 'map_tv'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after the
    // previous one, so a fast double tap does not start two pickers or two submissions. Each click
    // goes to target.OnClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.partyaCompany_et, "field 'partyaCompanyEt'");
    target.partyaCompanyEt = finder.castView(view, R.id.partyaCompany_et, "field 'partyaCompanyEt'");
    view = finder.findRequiredView(source, R.id.partyaRepresent_et, "field 'partyaRepresentEt'");
    target.partyaRepresentEt = finder.castView(view, R.id.partyaRepresent_et, "field 'partyaRepresentEt'");
    view = finder.findRequiredView(source, R.id.partyaPhone_et, "field 'partyaPhoneEt'");
    target.partyaPhoneEt = finder.castView(view, R.id.partyaPhone_et, "field 'partyaPhoneEt'");
    view = finder.findRequiredView(source, R.id.partybRepresent_tv, "field 'partybRepresentTv' and method 'OnClick'");
    target.partybRepresentTv = finder.castView(view, R.id.partybRepresent_tv, "field 'partybRepresentTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.partybPhone_tv, "field 'partybPhoneTv'");
    target.partybPhoneTv = finder.castView(view, R.id.partybPhone_tv, "field 'partybPhoneTv'");
    // The pay_type_tv id fills the fundingTermsEt field. The id and the field name differ, so a
    // rename in the layout or in the fragment must keep this pairing in step.
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'fundingTermsEt'");
    target.fundingTermsEt = finder.castView(view, R.id.pay_type_tv, "field 'fundingTermsEt'");
    view = finder.findRequiredView(source, R.id.depth_et, "field 'depthEt'");
    target.depthEt = finder.castView(view, R.id.depth_et, "field 'depthEt'");
    view = finder.findRequiredView(source, R.id.wideFace_et, "field 'wideFaceEt'");
    target.wideFaceEt = finder.castView(view, R.id.wideFace_et, "field 'wideFaceEt'");
    view = finder.findRequiredView(source, R.id.signDate_tv, "field 'signDateTv' and method 'OnClick'");
    target.signDateTv = finder.castView(view, R.id.signDate_tv, "field 'signDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_price_et, "field 'signPriceEt'");
    target.signPriceEt = finder.castView(view, R.id.sign_price_et, "field 'signPriceEt'");
    view = finder.findRequiredView(source, R.id.commercialTerms_et, "field 'commercialTermsEt'");
    target.commercialTermsEt = finder.castView(view, R.id.commercialTerms_et, "field 'commercialTermsEt'");
    view = finder.findRequiredView(source, R.id.yf_input_et, "field 'yf_input_et'");
    target.yf_input_et = finder.castView(view, R.id.yf_input_et, "field 'yf_input_et'");
    // open_swich is the id as spelled in the layout. The view is cast to the Switch held in
    // aSwitch.
    view = finder.findRequiredView(source, R.id.open_swich, "field 'aSwitch'");
    target.aSwitch = finder.castView(view, R.id.open_swich, "field 'aSwitch'");
    view = finder.findRequiredView(source, R.id.copy_to, "field 'copytoTv' and method 'OnClick'");
    target.copytoTv = finder.castView(view, R.id.copy_to, "field 'copytoTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly' and method 'OnClick'");
    target.submit_ly = finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Here only the minus, count and plus views of each room counter are found. Their click
    // handlers are set in the fragment's createView, not in this binder.
    view = finder.findRequiredView(source, R.id.bedroom_jian, "field 'bedroomjian'");
    target.bedroomjian = finder.castView(view, R.id.bedroom_jian, "field 'bedroomjian'");
    view = finder.findRequiredView(source, R.id.bedroom_count, "field 'bedroomcount'");
    target.bedroomcount = finder.castView(view, R.id.bedroom_count, "field 'bedroomcount'");
    view = finder.findRequiredView(source, R.id.bedroom_jia, "field 'bedroomjia'");
    target.bedroomjia = finder.castView(view, R.id.bedroom_jia, "field 'bedroomjia'");
    view = finder.findRequiredView(source, R.id.bedroom_jian1, "field 'bedroomjian1'");
    target.bedroomjian1 = finder.castView(view, R.id.bedroom_jian1, "field 'bedroomjian1'");
    view = finder.findRequiredView(source, R.id.bedroom_count1, "field 'bedroomcount1'");
    target.bedroomcount1 = finder.castView(view, R.id.bedroom_count1, "field 'bedroomcount1'");
    view = finder.findRequiredView(source, R.id.bedroom_jia1, "field 'bedroomjia1'");
    target.bedroomjia1 = finder.castView(view, R.id.bedroom_jia1, "field 'bedroomjia1'");
    view = finder.findRequiredView(source, R.id.drawingroom_jian, "field 'drawingroomjian'");
    target.drawingroomjian = finder.castView(view, R.id.drawingroom_jian, "field 'drawingroomjian'");
    view = finder.findRequiredView(source, R.id.drawingroom_count, "field 'drawingroomcount'");
    target.drawingroomcount = finder.castView(view, R.id.drawingroom_count, "field 'drawingroomcount'");
    view = finder.findRequiredView(source, R.id.drawingroom_jia, "field 'drawingroomjia'");
    target.drawingroomjia = finder.castView(view, R.id.drawingroom_jia, "field 'drawingroomjia'");
    view = finder.findRequiredView(source, R.id.toilet_jian, "field 'toiletjian'");
    target.toiletjian = finder.castView(view, R.id.toilet_jian, "field 'toiletjian'");
    view = finder.findRequiredView(source, R.id.toilet_count, "field 'toiletcount'");
    target.toiletcount = finder.castView(view, R.id.toilet_count, "field 'toiletcount'");
    view = finder.findRequiredView(source, R.id.toilet_jia, "field 'toiletjia'");
    target.toiletjia = finder.castView(view, R.id.toilet_jia, "field 'toiletjia'");
    view = finder.findRequiredView(source, R.id.study_jian, "field 'studyjian'");
    target.studyjian = finder.castView(view, R.id.study_jian, "field 'studyjian'");
    view = finder.findRequiredView(source, R.id.study_count, "field 'studycount'");
    target.studycount = finder.castView(view, R.id.study_count, "field 'studycount'");
    view = finder.findRequiredView(source, R.id.study_jia, "field 'studyjia'");
    target.studyjia = finder.castView(view, R.id.study_jia, "field 'studyjia'");
    view = finder.findRequiredView(source, R.id.floor_jian, "field 'floorJian'");
    target.floorJian = finder.castView(view, R.id.floor_jian, "field 'floorJian'");
    // The approval view is bound between the floor minus and floor count views. Binding order has
    // no effect on the result because each lookup is independent.
    view = finder.findRequiredView(source, R.id.approval_tv, "field 'approval_tv' and method 'OnClick'");
    target.approval_tv = finder.castView(view, R.id.approval_tv, "field 'approval_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.floor_count, "field 'floorCount'");
    target.floorCount = finder.castView(view, R.id.floor_count, "field 'floorCount'");
    view = finder.findRequiredView(source, R.id.floor_jia, "field 'floorJia'");
    target.floorJia = finder.castView(view, R.id.floor_jia, "field 'floorJia'");
    // The cast succeeds only if the pic_rlv view in the layout is a RecyclerView. Otherwise
    // castView fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
  }

  /**
   * The base unbind runs first, then each field is nulled so the fragment no longer holds views
   * after its view is torn down. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // This list must name the same fields that bind assigns. A field added to bind but missing
    // here keeps its view after unbind.
    target.map_tv = null;
    target.partyaCompanyEt = null;
    target.partyaRepresentEt = null;
    target.partyaPhoneEt = null;
    target.partybRepresentTv = null;
    target.partybPhoneTv = null;
    target.fundingTermsEt = null;
    target.depthEt = null;
    target.wideFaceEt = null;
    target.signDateTv = null;
    target.signPriceEt = null;
    target.commercialTermsEt = null;
    target.yf_input_et = null;
    target.aSwitch = null;
    target.copytoTv = null;
    target.submit_ly = null;
    target.bedroomjian = null;
    target.bedroomcount = null;
    target.bedroomjia = null;
    target.bedroomjian1 = null;
    target.bedroomcount1 = null;
    target.bedroomjia1 = null;
    target.drawingroomjian = null;
    target.drawingroomcount = null;
    target.drawingroomjia = null;
    target.toiletjian = null;
    target.toiletcount = null;
    target.toiletjia = null;
    target.studyjian = null;
    target.studycount = null;
    target.studyjia = null;
    target.floorJian = null;
    target.approval_tv = null;
    target.floorCount = null;
    target.floorJia = null;
    target.picLv = null;
  }
}
