/*
 * Binds the chart view with id charCircleView into the fragment's chartCircleView field after the
 * base binder runs. On unbind it nulls that field once the base class has cleared its own
 * bindings.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.ChartCircleView;

public class CollectMoneyPlanFragment$$ViewBinder<T extends CollectMoneyPlanFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The id and the field name differ, so a rename on either side must be matched here.
        view = finder.findRequiredView(source, R.id.charCircleView, "field 'chartCircleView'");
        target.chartCircleView = finder.castView(view, R.id.charCircleView, "field 'chartCircleView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.chartCircleView = null;
    }
}
