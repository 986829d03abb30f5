/*
 * Wires MessageFragment's views after the parent binder has bound its own. Each of eight layout
 * ids is looked up in the source view, cast to the field's declared type and stored on the target,
 * and unbind later nulls those same eight fields. findRequiredView fails when an id is absent from
 * the layout, and castView fails when the view's class doesn't match the field; each error names
 * the field from its description string.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MessageFragment$$ViewBinder<T extends MessageFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the inherited fields, so this call must stay or those fields are left
    // null.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendar_view, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
    target.myCollectviewpager = finder.castView(view, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.calendarView = null;
    target.myCollectviewpager = null;
  }
}
