/*
 * Binds the single text view of an education row: bind finds the required tv_name view in the
 * source, casts it and stores it on the holder's Tvname field, and unbind sets that field back to
 * null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class EducationAdapter$ViewhHolder$$ViewBinder<T extends EducationAdapter.ViewhHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'Tvname'");
        target.Tvname = finder.castView(view, R.id.tv_name, "field 'Tvname'");
    }

    @Override
    public void unbind(T target) {
        target.Tvname = null;
    }
}
