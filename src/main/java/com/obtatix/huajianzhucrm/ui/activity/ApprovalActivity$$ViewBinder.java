/*
 * Looks up each required view of ApprovalActivity in the source by resource id and casts it into
 * the matching field, after the base binder has bound its own views. unbind calls the base unbind
 * first and then sets the same ten fields back to null, so the fields hold views only between bind
 * and unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ApprovalActivity$$ViewBinder<T extends ApprovalActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first so the inherited fields are set before this class's own fields;
    // unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure's message. castView converts the view to the field's declared type, so
    // a layout view of another type also fails at this point.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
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
    view = finder.findRequiredView(source, R.id.establish_img, "field 'establishImg'");
    target.establishImg = finder.castView(view, R.id.establish_img, "field 'establishImg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing every field drops the activity's references to the views once it no longer needs
    // them, and any later read sees null.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.rl1 = null;
    target.proceedTv = null;
    target.rl2 = null;
    target.proceedTv2 = null;
    target.rl3 = null;
    target.proceedTv3 = null;
    target.establishImg = null;
  }
}
