/*
 * Binds the list view from the fragment's layout into the fragment's recyclerView field, after the
 * base binder has bound its own views. On unbind it lets the base class clear its fields first and
 * then nulls this one.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class AllMegFragment$$ViewBinder<T extends AllMegFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The description string is what ButterKnife puts in its error when no view with this id
        // exists in the layout.
        view = finder.findRequiredView(source, R.id.house_collect_recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.house_collect_recyclerview, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.recyclerView = null;
    }
}
