/*
 * Binds four widgets of the reply-success screen to ReplyEvaluationSuccessfulActivity: the back
 * image, the acknowledge text, and the title and content text views. The parent binder handles its
 * own views first, and unbind releases all four.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReplyEvaluationSuccessfulActivity$$ViewBinder<T extends ReplyEvaluationSuccessfulActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so a missing id throws before the next lookup runs and leaves the
    // later fields unassigned. castView also rejects a view of the wrong type.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.i_see_tv, "field 'iSeeTbv'");
    target.iSeeTbv = finder.castView(view, R.id.i_see_tv, "field 'iSeeTbv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.conten_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.conten_tv, "field 'contentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field bound above is nulled here, so the activity keeps no view after unbind.
    target.backImg = null;
    target.iSeeTbv = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}
