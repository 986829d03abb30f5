/*
 * Binds five views of TaskListActivity6 by id into its package-visible fields, after the parent
 * binder has bound the base views; unbind runs the parent first and then clears the same five
 * fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskListActivity6$$ViewBinder<T extends TaskListActivity6> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);


        View view;
        // findRequiredView reports the quoted description when the id is missing from the inflated
        // layout, so each of these ids must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");

        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");

        view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
        target.titleLv = finder.castView(view, R.id.title_lv, "field 'titleLv'");

        view = finder.findRequiredView(source, R.id.empty_recycleview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.empty_recycleview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // The parent unbinds first, then the subclass fields are nulled so the activity no longer
        // holds references to its views.
        super.unbind(target);

        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.titleLv = null;
        target.recyclerView = null;
    }
}
