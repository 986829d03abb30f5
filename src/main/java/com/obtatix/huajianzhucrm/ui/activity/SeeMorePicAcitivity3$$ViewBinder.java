/*
 * Butter Knife binder for the picture viewer activity. The superclass binds first, then `bind`
 * looks up the pager, title and indicator views in `source` and stores them on the target. It also
 * wires the back view to `target.onClick()` through a debouncing listener that drops rapid repeat
 * taps. `unbind` lets the superclass clear its views, then nulls the three fields set here.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

public class SeeMorePicAcitivity3$$ViewBinder<T extends SeeMorePicAcitivity3> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // `findRequiredView` throws if the id is absent from the layout, and the quoted text names
        // the field in that error.
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_indicator, "field 'rvIndicator'");
        target.rvIndicator = (HorizontalRecycleView) finder.castView(view, R.id.rv_indicator, "field 'rvIndicator'");
        // The back view is only looked up to attach the listener and is never stored, so `unbind`
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clearing these fields stops the activity from holding view references after it is
        // unbound.
        target.viewPager = null;
        target.tvTitle = null;
        target.rvIndicator = null;
    }
}
