/*
 * Binds the ten view fields of a TaskCalendarActivity, including the calendar widget and the month
 * navigation images, to views in its layout after the parent binder has run. unbind sets the same
 * ten fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskCalendarActivity$$ViewBinder<T extends TaskCalendarActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base activity's views are bound first, and this class's fields are added on top of them.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.postname_tv, "field 'postname_tv'");
    target.postname_tv = finder.castView(view, R.id.postname_tv, "field 'postname_tv'");
    view = finder.findRequiredView(source, R.id.department_name_tv, "field 'department_name_tv'");
    target.department_name_tv = finder.castView(view, R.id.department_name_tv, "field 'department_name_tv'");
    // The view with id cal is cast to the field's declared type, so the layout must use that
    // calendar widget for this id.
    view = finder.findRequiredView(source, R.id.cal, "field 'calView'");
    target.calView = finder.castView(view, R.id.cal, "field 'calView'");
    view = finder.findRequiredView(source, R.id.month_tv, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.month_tv, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.lastMonth_img, "field 'lastMonthImg'");
    target.lastMonthImg = finder.castView(view, R.id.lastMonth_img, "field 'lastMonthImg'");
    view = finder.findRequiredView(source, R.id.nextMonth_img, "field 'nextMonthImg'");
    target.nextMonthImg = finder.castView(view, R.id.nextMonth_img, "field 'nextMonthImg'");
  }

  @Override public void unbind(T target) {
    // The parent clears its fields before this class clears its own ten.
    super.unbind(target);

    // Nulling the fields keeps the activity from holding the old views after unbind.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.username_tv = null;
    target.postname_tv = null;
    target.department_name_tv = null;
    target.calView = null;
    target.monthTv = null;
    target.lastMonthImg = null;
    target.nextMonthImg = null;
  }
}
