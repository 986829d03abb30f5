/*
 * Fills the task-list screen's title-bar views and its two lists by resource id after the parent
 * binder has handled the base screen's views. unbind sets the same fields back to null after the
 * parent's unbind. Each lookup is required, so a layout missing one of these ids makes binding
 * fail.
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

public class AllBacklogActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.AllBacklogActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    View view = (View)finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = ((LinearLayout)finder.castView(view, R.id.img_back, "field 'img_back'"));
    View view1 = (View)finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = ((TextView)finder.castView(view1, R.id.title_name_tv, "field 'titleTv'"));
    View view2 = (View)finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = ((TextView)finder.castView(view2, R.id.compile_tv, "field 'compileTv'"));
    View view3 = (View)finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
    // titleLv is a plain RecyclerView holding the status tabs, while empty_recycleview is cast to
    // the project's EmptyRecyclerView, so the layout must use that class for the cast to succeed.
    target.titleLv = ((RecyclerView)finder.castView(view3, R.id.title_lv, "field 'titleLv'"));
    View view4 = (View)finder.findRequiredView(source, R.id.empty_recycleview, "field 'recyclerView'");
    target.recyclerView = ((EmptyRecyclerView)finder.castView(view4, R.id.empty_recycleview, "field 'recyclerView'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Every field set in bind is cleared here; keep the two methods in step when adding a view.
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.titleLv = null;
    target.recyclerView = null;
  }
}
