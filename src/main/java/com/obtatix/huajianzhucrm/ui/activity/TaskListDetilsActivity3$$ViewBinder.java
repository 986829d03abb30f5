/*
 * Binds the views of a TaskListDetilsActivity3 layout to its fields, routes clicks to the
 * activity, and clears the references again on unbind. bind lets the superclass binder fill the
 * inherited fields first. It then looks up each id in source, casts the view to the field's type
 * and stores it. The compile_tv, img_back and navigation_img clicks all go to the single
 * target.onClick, which tells them apart by view id. unbind mirrors bind by nulling every field
 * set here, after the superclass clears its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskListDetilsActivity3$$ViewBinder<T extends TaskListDetilsActivity3> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type; both put the quoted description in the message. So a layout edit that
    // drops or retypes a view fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // A debouncing listener ignores clicks until the main thread re-enables them after the current
    // one, and that state is shared by all such listeners, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    // img_back and navigation_img get only a listener and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.navigation_img, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.titleTv = null;
    target.compileTv = null;
    target.tv11 = null;
    target.nestedScrollView = null;
    target.recyclerView2 = null;
    target.bottomLy = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
