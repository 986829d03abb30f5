/*
 * Binds the approval-detail screen's views for ButterKnife. bind() looks up each view by its
 * resource id in the source, casts it to the field's declared type and stores it on the target.
 * unbind() clears the same fields again. Both methods call the superclass first, so the base
 * swipe-refresh binder's views are handled before this screen's own. The text passed with each
 * lookup is used only in the failure message when a required view is absent or has the wrong type.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity and its fields are written directly, so every bound field must stay
 * non-private in that activity. Renaming a field or an id there means editing the matching pair of
 * lines here.
 */
public class MyApplyForListDetilsActivity$$ViewBinder<T extends MyApplyForListDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base-class fields are set before this screen's lookups. An exception there
    // stops the method before any field below is assigned.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup. Each value is used by the castView call
    // right after it.
    View view;
    // findRequiredView fails instead of returning null. A layout lacking any of these ids
    // therefore breaks binding for the whole screen, not just one field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // Field names do not always follow the id: title_name_tv fills titleTv while title_tv fills
    // titleTypeTv. Swapping these two would put the page heading and the type label in each
    // other's place.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTypeTv'");
    target.titleTypeTv = finder.castView(view, R.id.title_tv, "field 'titleTypeTv'");
    view = finder.findRequiredView(source, R.id.time_tv1, "field 'timeTv1'");
    target.timeTv1 = finder.castView(view, R.id.time_tv1, "field 'timeTv1'");
    view = finder.findRequiredView(source, R.id.approvalStatusStr_tv, "field 'approvalStatusStrTv'");
    target.approvalStatusStrTv = finder.castView(view, R.id.approvalStatusStr_tv, "field 'approvalStatusStrTv'");
    // The item_tv ids fill the short tv1 to tv5 fields, whereas tv6 to tv12 further down use ids
    // with the same names as their fields.
    view = finder.findRequiredView(source, R.id.item_tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.item_tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.item_tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.item_tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.item_tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.item_tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.item_tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.item_tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.item_tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.item_tv5, "field 'tv5'");
    // These four containers are cast to the LinearLayout type of their fields. If the layout used
    // another view class under these ids, castView would fail with the given description.
    view = finder.findRequiredView(source, R.id.reimbursementDetailed_ly, "field 'reimbursementDetailed_ly'");
    target.reimbursementDetailed_ly = finder.castView(view, R.id.reimbursementDetailed_ly, "field 'reimbursementDetailed_ly'");
    view = finder.findRequiredView(source, R.id.purchaseDetailed_ly, "field 'purchaseDetailed_ly'");
    target.purchaseDetailed_ly = finder.castView(view, R.id.purchaseDetailed_ly, "field 'purchaseDetailed_ly'");
    view = finder.findRequiredView(source, R.id.paymentDetailed_ly, "field 'paymentDetailed_ly'");
    target.paymentDetailed_ly = finder.castView(view, R.id.paymentDetailed_ly, "field 'paymentDetailed_ly'");
    view = finder.findRequiredView(source, R.id.approvedProcess_ly, "field 'approvedProcess_ly'");
    target.approvedProcess_ly = finder.castView(view, R.id.approvedProcess_ly, "field 'approvedProcess_ly'");
    view = finder.findRequiredView(source, R.id.time_tv2, "field 'timeTv2'");
    target.timeTv2 = finder.castView(view, R.id.time_tv2, "field 'timeTv2'");
    view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
    target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.time_tv3, "field 'timeTv3'");
    target.timeTv3 = finder.castView(view, R.id.time_tv3, "field 'timeTv3'");
    view = finder.findRequiredView(source, R.id.time_tv4, "field 'timeTv4'");
    target.timeTv4 = finder.castView(view, R.id.time_tv4, "field 'timeTv4'");
    // Binding only stores the three recycler references. Layout managers and adapters are attached
    // later by the activity's own setup code.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recycler3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recycler3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottom_ly'");
    target.bottom_ly = finder.castView(view, R.id.bottom_ly, "field 'bottom_ly'");
    // The bottom bar and its three action views come last. The activity toggles their visibility
    // after data arrives, so all of them must exist in the layout even while hidden.
    view = finder.findRequiredView(source, R.id.go_comment, "field 'goCommentTv'");
    target.goCommentTv = finder.castView(view, R.id.go_comment, "field 'goCommentTv'");
    view = finder.findRequiredView(source, R.id.no_btn, "field 'no_btn'");
    target.no_btn = finder.castView(view, R.id.no_btn, "field 'no_btn'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yes_btn'");
    target.yes_btn = finder.castView(view, R.id.yes_btn, "field 'yes_btn'");
  }

  @Override
  public void unbind(T target) {
    // The superclass clears its own fields first. The lines below then null each field set in
    // bind, so the activity no longer holds these views after unbinding.
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.titleTypeTv = null;
    target.timeTv1 = null;
    target.approvalStatusStrTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.reimbursementDetailed_ly = null;
    target.purchaseDetailed_ly = null;
    target.paymentDetailed_ly = null;
    target.approvedProcess_ly = null;
    target.timeTv2 = null;
    target.tv12 = null;
    target.tv11 = null;
    target.tv10 = null;
    target.tv9 = null;
    target.pic_lv = null;
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.timeTv3 = null;
    target.timeTv4 = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.bottom_ly = null;
    target.goCommentTv = null;
    target.no_btn = null;
    target.yes_btn = null;
  }
}
