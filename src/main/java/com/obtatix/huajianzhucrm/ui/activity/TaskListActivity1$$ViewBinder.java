/*
 * Binds the task list screen's back button, title, calendar link, status tab strip, task list and
 * search box to fields of TaskListActivity1 through ButterKnife's Finder, and clears the same six
 * fields on unbind. findRequiredView fails when an id is missing from the layout, using the quoted
 * field name in its message. castView casts each view to the field's declared type.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskListActivity1$$ViewBinder<T extends TaskListActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the swipe-refresh views the base activity relies on are
        // bound before these fields.
        super.bind(finder, target, source);

        View view;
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
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    }

    @Override
    public void unbind(T target) {
        // The base class clears its own fields first; then the six fields bound above are nulled
        // so the activity's views are no longer referenced after unbind.
        super.unbind(target);

        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.titleLv = null;
        target.recyclerView = null;
        target.et_search = null;
    }
}
