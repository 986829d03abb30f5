/*
 * Binds the twelve view fields of a TaskActivity to views in its layout, after the parent binder
 * has bound its own fields, and clears them again on unbind. Each view is looked up by resource id
 * as a required view and cast to the field's declared type, so the layout must contain every
 * listed id.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskActivity$$ViewBinder<T extends TaskActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's views are in place before this class's
    // fields are filled.
    super.bind(finder, target, source);
    View view;
    // The quoted field name is only a label for the error raised when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The row containers and their count labels are bound in pairs, rl1 with proceedTv through rl4
    // with proceedTv4.
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.proceed_tv, "field 'proceedTv'");
    target.proceedTv = finder.castView(view, R.id.proceed_tv, "field 'proceedTv'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.proceed_tv2, "field 'proceedTv2'");
    target.proceedTv2 = finder.castView(view, R.id.proceed_tv2, "field 'proceedTv2'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.proceed_tv3, "field 'proceedTv3'");
    target.proceedTv3 = finder.castView(view, R.id.proceed_tv3, "field 'proceedTv3'");
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
    view = finder.findRequiredView(source, R.id.proceed_tv4, "field 'proceedTv4'");
    target.proceedTv4 = finder.castView(view, R.id.proceed_tv4, "field 'proceedTv4'");
    view = finder.findRequiredView(source, R.id.establish_img, "field 'establishImg'");
    target.establishImg = finder.castView(view, R.id.establish_img, "field 'establishImg'");
  }

  @Override public void unbind(T target) {
    // The parent clears its own fields first, then this class clears the twelve it bound.
    super.unbind(target);

    // Setting each field to null drops the activity's references to the old view hierarchy, so a
    // later access after unbind finds null rather than a stale view.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.rl1 = null;
    target.proceedTv = null;
    target.rl2 = null;
    target.proceedTv2 = null;
    target.rl3 = null;
    target.proceedTv3 = null;
    target.rl4 = null;
    target.proceedTv4 = null;
    target.establishImg = null;
  }
}
