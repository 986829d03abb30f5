/*
 * Connects the work-notice detail screen's views to the activity's fields and later clears them.
 * bind first lets the parent binder attach the base screen's views, then looks up each view by
 * resource id inside source and casts it to its field's type; unbind runs the parent's unbind and
 * then nulls all sixteen fields. The activity may only use these fields after bind has run, and
 * after unbind every one of them is null again.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import com.obtatix.huajianzhucrm.R;

/**
 * T is bounded by the activity type so the assignments below can reach its package-private fields,
 * and the parent binder handles the fields declared in SwipeRefreshBaseActivity.
 */
public class WorkNoticeDetilsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.WorkNoticeDetilsActivity> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first means base-class views are bound before this screen's own.
    super.bind(finder, target, source);

    // One local is reused for every lookup, since each view is needed only until its cast.
    View view;
    // findRequiredView fails with an error that includes this description if the layout has no
    // view with this id, so every id below must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView converts the found view to the field's declared type, here a LinearLayout, and
    // fails naming the field if the layout holds a different view type.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // Note the pairing: R.id.title_tv goes to getTitleTv, while R.id.title_name_tv above goes to
    // titleTv.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'getTitleTv'");
    target.getTitleTv = finder.castView(view, R.id.title_tv, "field 'getTitleTv'");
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
    view = finder.findRequiredView(source, R.id.time_tv1, "field 'timeTv1'");
    target.timeTv1 = finder.castView(view, R.id.time_tv1, "field 'timeTv1'");
    view = finder.findRequiredView(source, R.id.time_tv2, "field 'timeTv2'");
    target.timeTv2 = finder.castView(view, R.id.time_tv2, "field 'timeTv2'");
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.go_comment, "field 'goCommentTv'");
    target.goCommentTv = finder.castView(view, R.id.go_comment, "field 'goCommentTv'");
    view = finder.findRequiredView(source, R.id.no_btn, "field 'no_btn'");
    target.no_btn = finder.castView(view, R.id.no_btn, "field 'no_btn'");
    view = finder.findRequiredView(source, R.id.yes_btn, "field 'yes_btn'");
    target.yes_btn = finder.castView(view, R.id.yes_btn, "field 'yes_btn'");
  }

  @Override public void unbind(T target) {
    // The parent clears its own fields first, mirroring the order in bind.
    super.unbind(target);

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.getTitleTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.timeTv1 = null;
    target.timeTv2 = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.goCommentTv = null;
    target.no_btn = null;
    target.yes_btn = null;
  }
}
