/*
 * Connects ChangeListActivity's annotated fields to the views in its layout and routes four views'
 * clicks to its Onclick method. bind first runs the base SwipeRefreshBaseActivity binder, then
 * looks up each id in source, casts the view to the field's declared type and assigns it to
 * target. unbind undoes the field assignments after the base unbind, so the activity stops holding
 * its views once unbound.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class ChangeListActivity$$ViewBinder<T extends ChangeListActivity> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding stops with an exception if any of these ids is
   * absent from the inflated layout. The string passed alongside names the field or method that
   * needed the view and is only used in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et'");
    target.et = finder.castView(view, R.id.et_search, "field 'et'");
    // area_ly is both stored in a field and given a click listener. DebouncingOnClickListener
    // drops repeat taps that arrive before the earlier one has been handled, so a double tap opens
    // one popup rather than two.
    view = finder.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'Onclick'");
    target.areaLy = finder.castView(view, R.id.area_ly, "field 'areaLy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area_id, "field 'area_tv'");
    target.area_tv = finder.castView(view, R.id.area_id, "field 'area_tv'");
    view = finder.findRequiredView(source, R.id.type_ly, "field 'typeLy' and method 'Onclick'");
    target.typeLy = finder.castView(view, R.id.type_ly, "field 'typeLy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.order_ly, "field 'orderLy' and method 'Onclick'");
    target.orderLy = finder.castView(view, R.id.order_ly, "field 'orderLy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv, "field 'order_tv'");
    target.order_tv = finder.castView(view, R.id.order_tv, "field 'order_tv'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    // add_img only gets a click listener and is never stored in a field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_img, "method 'Onclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Clears exactly the eleven fields bind assigned; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.et = null;
    target.areaLy = null;
    target.area_tv = null;
    target.typeLy = null;
    target.type_tv = null;
    target.orderLy = null;
    target.order_tv = null;
    target.recyclerView = null;
  }
}
