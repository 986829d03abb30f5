/*
 * ButterKnife view binder for TaskListActivity4. bind first lets the base binder fill the
 * inherited fields. It then looks up the five header and list views by id inside source and stores
 * each one, cast to its declared type, in the activity's matching field. unbind undoes this: it
 * nulls the same five fields after the base class clears its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class TaskListActivity4$$ViewBinder<T extends TaskListActivity4> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Runs before this class's own lookups so the base-class views are bound first.
        // findRequiredView fails, naming the quoted field, when an id is absent from the inflated
        // layout.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.title_lv, "field 'titleLv'");
        target.titleLv = (RecyclerView) finder.castView(view, R.id.title_lv, "field 'titleLv'");
        view = finder.findRequiredView(source, R.id.empty_recycleview, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.empty_recycleview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Dropping these references lets the destroyed activity's views be collected, so bind must
        // run again before the fields are used.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.titleLv = null;
        target.recyclerView = null;
    }
}
