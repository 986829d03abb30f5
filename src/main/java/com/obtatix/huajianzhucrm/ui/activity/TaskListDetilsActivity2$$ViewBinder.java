/*
 * Binds TaskListDetilsActivity2 after the parent binder: it looks up nine views by id into fields
 * and gives compile_tv and img_back debounced click listeners that both call target.onClick, which
 * then dispatches on the view id. unbind nulls the same nine fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskListDetilsActivity2$$ViewBinder<T extends TaskListDetilsActivity2> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);


        View view;
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");

        // compile_tv is looked up once, both for its field and for its click listener, and the
        // description names both uses for the missing-view message.
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.recycler1, "field 'recyclerView1'");
        target.recyclerView1 = finder.castView(view, R.id.recycler1, "field 'recyclerView1'");

        // The field name differs from the id: pic_title_lv is bound to R.id.pic_type_lv.
        view = finder.findRequiredView(source, R.id.pic_type_lv, "field 'pic_title_lv'");
        target.pic_title_lv = finder.castView(view, R.id.pic_type_lv, "field 'pic_title_lv'");

        view = finder.findRequiredView(source, R.id.pic_recycle, "field 'pic_recycle'");
        target.pic_recycle = finder.castView(view, R.id.pic_recycle, "field 'pic_recycle'");

        view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");

        view = finder.findRequiredView(source, R.id.recycler2, "field 'recyclerView2'");
        target.recyclerView2 = finder.castView(view, R.id.recycler2, "field 'recyclerView2'");

        view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
        target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");

        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");

        // img_back only gets a listener; the activity has no field for it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the nine fields after the parent unbind, releasing the activity's references to
        // these views.
        super.unbind(target);

        target.titleTv = null;
        target.compileTv = null;
        target.recyclerView1 = null;
        target.pic_title_lv = null;
        target.pic_recycle = null;
        target.nestedScrollView = null;
        target.recyclerView2 = null;
        target.bottomLy = null;
        target.btn2 = null;
    }
}
