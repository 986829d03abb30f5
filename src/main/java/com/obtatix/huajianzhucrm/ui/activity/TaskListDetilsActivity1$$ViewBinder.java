/*
 * Binds every view and click handler of the task detail screen into its activity, and clears those
 * references again. bind first lets the base binder handle its own views, then looks up each id in
 * the source, casts it to the field's declared type and stores it on the target. Six ids get a
 * click listener that forwards to the target's single onClick(View), and two of those ids are
 * bound only for clicks, with no field. unbind nulls the same fields after the base unbind, but
 * leaves the listeners on the views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter ties this binder to TaskListDetilsActivity1 or a subclass, so every field
 * written here must exist and be visible from this package.
 */
public class TaskListDetilsActivity1$$ViewBinder<T extends TaskListDetilsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so views declared in SwipeRefreshBaseActivity are set before the
    // activity's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error. Every view here must therefore exist in
    // activity_task_list_detils1.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    // castView casts to the field's declared type, here TextView. A layout view of another type
    // fails during binding, not later at use.
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, then hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
    target.name1 = finder.castView(view, R.id.name1, "field 'name1'");
    view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
    target.name2 = finder.castView(view, R.id.name2, "field 'name2'");
    view = finder.findRequiredView(source, R.id.time_name_1, "field 'time_name_1'");
    target.time_name_1 = finder.castView(view, R.id.time_name_1, "field 'time_name_1'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.task_stage_tv, "field 'taskStageTv'");
    target.taskStageTv = finder.castView(view, R.id.task_stage_tv, "field 'taskStageTv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.img_ly, "field 'imgLy'");
    target.imgLy = finder.castView(view, R.id.img_ly, "field 'imgLy'");
    // The layout id pic_type_lv is stored in the field pic_title_lv; the id and the field name
    // differ.
    view = finder.findRequiredView(source, R.id.pic_type_lv, "field 'pic_title_lv'");
    target.pic_title_lv = finder.castView(view, R.id.pic_type_lv, "field 'pic_title_lv'");
    view = finder.findRequiredView(source, R.id.pic_recycle, "field 'pic_recycle'");
    target.pic_recycle = finder.castView(view, R.id.pic_recycle, "field 'pic_recycle'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.amend_ly, "field 'amendLy'");
    target.amendLy = finder.castView(view, R.id.amend_ly, "field 'amendLy'");
    view = finder.findRequiredView(source, R.id.amend_content_tv, "field 'amend_contentTv'");
    target.amend_contentTv = finder.castView(view, R.id.amend_content_tv, "field 'amend_contentTv'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'pic_lv'");
    target.pic_lv = finder.castView(view, R.id.pic_lv, "field 'pic_lv'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'pic_number'");
    target.pic_number = finder.castView(view, R.id.pic_number, "field 'pic_number'");
    view = finder.findRequiredView(source, R.id.task_log, "field 'taskLogLy'");
    target.taskLogLy = finder.castView(view, R.id.task_log, "field 'taskLogLy'");
    view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    // initView in the activity calls setOnClickListener on btn2 and btn3 for some task states,
    // which replaces this forwarding listener for those views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The back button has no field. It is looked up only to attach the click listener, so it still
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // more_tv is likewise bound only for clicks. onClick has no case for its id, so a click on it
    // does nothing.
    view = finder.findRequiredView(source, R.id.more_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its own views first, then this binder clears the 30 fields it set.
    super.unbind(target);

    // Only the field references are nulled. The listeners stay attached to the views, and they
    // still hold the target.
    target.titleTv = null;
    target.compileTv = null;
    target.img1 = null;
    target.name1 = null;
    target.name2 = null;
    target.time_name_1 = null;
    target.typeTv = null;
    target.taskStageTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.imgLy = null;
    target.pic_title_lv = null;
    target.pic_recycle = null;
    target.nestedScrollView = null;
    target.amendLy = null;
    target.amend_contentTv = null;
    target.pic_lv = null;
    target.pic_number = null;
    target.taskLogLy = null;
    target.recyclerView2 = null;
    target.bottomLy = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
  }
}
