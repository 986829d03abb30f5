/*
 * Binds the list screen's back button, title, edit text and EmptyRecyclerView after the parent
 * binder's fields, and nulls the same four after the parent's unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class MyGivemeListActivity$$ViewBinder<T extends MyGivemeListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The view at empty_recyclerview is cast to EmptyRecyclerView, the declared type of
    // recyclerView; ButterKnife reports a view of another type as an error.
    view = finder.findRequiredView(source, R.id.empty_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.empty_recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.recyclerView = null;
  }
}
