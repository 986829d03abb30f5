/*
 * Binds the back button, title, edit label, status tab list and empty-aware list of the apply-for
 * screen into the activity, after the base swipe-refresh binding. Each id is a required view, so a
 * missing id throws during bind with the quoted field name.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class MyApplyForListActivity$$ViewBinder<T extends MyApplyForListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
    target.titleLv = finder.castView(view, R.id.title_lv, "field 'titleLv'");
    // The view behind empty_recyclerview is cast to EmptyRecyclerView, the type of the activity's
    // recyclerView field.
    view = finder.findRequiredView(source, R.id.empty_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.empty_recyclerview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after the base unbind releases the activity's hold on these views.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.titleLv = null;
    target.recyclerView = null;
  }
}
