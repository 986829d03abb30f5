/*
 * Binds the task detail screen's views to the fields of TaskListDetilsActivity6 and sends clicks
 * on five views to its single onClick method. bind first lets the base binder handle the inherited
 * fields, then looks up each view by id, casts it to the field's type and stores it. unbind undoes
 * this by clearing the same seven fields. bind has to run before the activity reads any of these
 * fields, and after unbind they are null.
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

public class TaskListDetilsActivity6$$ViewBinder<T extends TaskListDetilsActivity6> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Calling the base first binds the inherited views before this subclass's own; unbind
        // likewise calls the base before clearing its fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with this description when the id is absent from the layout, so a
        // missing view shows up at bind time rather than as a null field later; castView reports a
        // type mismatch the same way.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // DebouncingOnClickListener suppresses a click that arrives before the previous one has
        // been handled, then forwards the view to the activity's onClick, which switches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");

        view = (View) finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");

        view = (View) finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
        target.recycler1 = finder.castView(view, R.id.recycler1, "field 'recycler1'");

        view = (View) finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
        view = (View) finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
        target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
        view = (View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");


        // These four views are looked up only to attach listeners; no field keeps them, so unbind
        // has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.tv11, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.navigation_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.transport_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.purchase_img, "method 'onClick'");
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
        // Clearing the fields drops the activity's references to the views, so any access after
        // unbind sees null.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.recycler1 = null;
        target.nestedScrollView = null;
        target.bottomLy = null;
        target.btn1 = null;

    }
}
