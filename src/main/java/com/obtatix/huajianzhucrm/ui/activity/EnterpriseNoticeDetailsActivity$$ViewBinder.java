/*
 * ButterKnife binding for the enterprise notice details screen. `bind` runs the base-class
 * binding, then looks up six views by resource id, casts them and stores them in the activity's
 * fields. `unbind` reverses this after the base-class unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EnterpriseNoticeDetailsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.EnterpriseNoticeDetailsActivity>
  extends SwipeRefreshBaseActivity$$ViewBinder<T>
{
  /**
   * Each view comes from `findRequiredView`, so an id missing from the layout stops binding. The
   * quoted field name is the description that call is given for its error.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    View view = (View)finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = ((LinearLayout)finder.castView(view, R.id.img_back, "field 'img_back'"));
    view = (View)finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = ((TextView)finder.castView(view, R.id.title_name_tv, "field 'titleTv'"));
    view = (View)finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = ((TextView)finder.castView(view, R.id.compile_tv, "field 'compileTv'"));
    view = (View)finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = ((TextView)finder.castView(view, R.id.content_tv, "field 'content_tv'"));
    view = (View)finder.findRequiredView(source, R.id.titletv, "field 'title_tv'");
    target.title_tv = ((TextView)finder.castView(view, R.id.titletv, "field 'title_tv'"));
    view = (View)finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = ((TextView)finder.castView(view, R.id.time_tv, "field 'time_tv'"));
  }
  
  public void unbind(T target)
  {
    super.unbind(target);
    // Clearing the fields stops the activity from holding its views once it is unbound.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.content_tv = null;
    target.title_tv = null;
    target.time_tv = null;
  }
}
