/*
 * Binds the view with id recycler into the fragment's recycler field after the base binder runs,
 * and nulls that field on unbind once the base class has cleared its own bindings.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class ChangeRecordFragment$$ViewBinder<T extends ChangeRecordFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The lookup is required, so a layout without this id makes binding fail and does not
        // leave a null field.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.recycler = null;
    }
}
