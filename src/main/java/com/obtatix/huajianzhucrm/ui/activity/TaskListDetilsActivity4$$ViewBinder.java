/*
 * Binds the views of a TaskListDetilsActivity4 layout to its fields, routes clicks to the
 * activity, and clears the references on unbind. After the superclass binder fills the inherited
 * fields, each id is looked up in source, cast to its field's type and stored. compile_tv, btn1
 * and img_back forward clicks to the single target.onClick, which switches on view id. unbind
 * nulls exactly the fields set here, after the superclass clears its own.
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

public class TaskListDetilsActivity4$$ViewBinder<T extends TaskListDetilsActivity4> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If an id is missing from the layout or has a view of another type, binding throws with the
    // quoted description in the message, so layout changes surface at bind time.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // Debouncing drops clicks that arrive before the main thread re-enables them, and that state
    // is shared across these listeners, so one tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    // btn1 is both stored and clickable, so its click reaches target.onClick with btn1's id.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_back has no field, only a listener, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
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
    target.nestedScrollView = null;
    target.recyclerView2 = null;
    target.bottomLy = null;
    target.btn1 = null;
  }
}
