/*
 * Connects SupplierFragment's annotated fields to views in its layout, and later releases them.
 * bind runs the base binder first, then looks up each view by resource id; unbind clears the same
 * fields after the base class clears its own.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class SupplierFragment$$ViewBinder<T extends SupplierFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * findRequiredView fails when the id is not found under source, and castView fails when the view
   * is not of the field's type. The quoted text names the field in that failure, so it says
   * recyclerView even though the id is recycler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    view = finder.findRequiredView(source, R.id.recyclerView4, "field 'recyclerView4'");
    target.recyclerView4 = finder.castView(view, R.id.recyclerView4, "field 'recyclerView4'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.add_img, "field 'addImg'");
    target.addImg = finder.castView(view, R.id.add_img, "field 'addImg'");
  }

  /**
   * Setting each bound field to null drops the fragment's references to the old view hierarchy.
   * Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.number_tv = null;
    target.recyclerView = null;
    target.addImg = null;
  }
}
