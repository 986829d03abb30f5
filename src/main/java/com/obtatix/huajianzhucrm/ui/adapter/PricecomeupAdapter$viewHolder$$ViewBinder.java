/*
 * Binds PricecomeupAdapter.viewHolder's tvName to the bradiobtn1 view in the holder's layout, and
 * clears it again on unbind.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class PricecomeupAdapter$viewHolder$$ViewBinder<T extends PricecomeupAdapter.viewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the layout lacks bradiobtn1.
        view = finder.findRequiredView(source, R.id.bradiobtn1, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.bradiobtn1, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
