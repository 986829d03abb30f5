/*
 * Binds four views of TaskListDetils_StayActivity6 to its fields after the base binder has bound
 * the inherited ones. Clicks on img_back go through a debouncing listener to the activity's
 * onClick. unbind clears the same four fields after the base has cleared its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class TaskListDetils_StayActivity6$$ViewBinder<T extends TaskListDetils_StayActivity6> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws with this description when the id is missing, so the layout must
        // contain every id looked up here.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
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

        // The field is typed RecyclerView, so castView rejects any other view found under this id.
        view = (View) finder.findRequiredView(source, R.id.recycler1, "field 'recycler1'");
        target.recycler1 = finder.castView(view, R.id.recycler1, "field 'recycler1'");


    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clearing the fields drops the activity's references to its views.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.recycler1 = null;

    }

}
