/*
 * Connects TypeInWorkActivity's annotated fields to the views in its layout and sends their clicks
 * to its onClick, for use by ButterKnife. bind first lets the SwipeRefreshBaseActivity binder
 * attach its own views. It then looks up each id on the source, casts it into the matching field,
 * and gives nine of the views a DebouncingOnClickListener that forwards to target.onClick. unbind
 * undoes this by clearing the same sixteen fields after the superclass has cleared its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by TypeInWorkActivity so that bind and unbind can reach its package-visible view
 * fields directly.
 */
public class TypeInWorkActivity$$ViewBinder<T extends TypeInWorkActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base-class views are assigned before any of this
    // screen's views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // every id below must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap on back or save reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title gets a field but no listener because it is not in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
    target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv1 is bound without a click listener; the activity only writes the project name into it.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three inputs are bound as fields only; their text is read when the user saves.
    view = finder.findRequiredView(source, R.id.et_input1, "field 'et_input1'");
    target.et_input1 = finder.castView(view, R.id.et_input1, "field 'et_input1'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.et_input2, "field 'et_input2'");
    target.et_input2 = finder.castView(view, R.id.et_input2, "field 'et_input2'");
    // The two RecyclerViews get no listener here; the activity gives them adapters and layout
    // managers in onCreate.
    view = finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
    target.recycler1 = finder.castView(view, R.id.recycler1, "field 'recycler1'");
    view = finder.findRequiredView(source, R.id.add_details_tv, "field 'add_details_tv' and method 'onClick'");
    target.add_details_tv = finder.castView(view, R.id.add_details_tv, "field 'add_details_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recycler2'");
    target.recycler2 = finder.castView(view, R.id.recycler2, "field 'recycler2'");
    view = finder.findRequiredView(source, R.id.add_details_tv2, "field 'add_details_tv2' and method 'onClick'");
    target.add_details_tv2 = finder.castView(view, R.id.add_details_tv2, "field 'add_details_tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields means the activity no longer holds references to the views after it is
   * unbound; the superclass clears its own fields first.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.title_name_tv = null;
    target.compile_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.et_input1 = null;
    target.et_input = null;
    target.et_input2 = null;
    target.recycler1 = null;
    target.add_details_tv = null;
    target.recycler2 = null;
    target.add_details_tv2 = null;
  }
}
