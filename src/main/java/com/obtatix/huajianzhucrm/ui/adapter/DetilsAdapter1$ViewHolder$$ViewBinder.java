/*
 * Binds the ten TextView fields of a DetilsAdapter1 row holder to the ids of the same names in the
 * row layout. The fields form three groups of a name view with a correct view and an error view,
 * plus a fourth name view. bind looks up each id as required and casts it to the field type, so a
 * missing or mistyped id fails while the holder is being built, and the error names the field from
 * its description string. unbind sets the same ten fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class DetilsAdapter1$ViewHolder$$ViewBinder<T extends DetilsAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups follow the layout groups: for each of the first three groups the name comes first,
     * then the correct view and then the error view, and name4 comes last. Each lookup stands
     * alone, so the order does not change the result.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
        target.name1 = finder.castView(view, R.id.name1, "field 'name1'");
        view = finder.findRequiredView(source, R.id.correct_tv1, "field 'correct_tv1'");
        target.correct_tv1 = finder.castView(view, R.id.correct_tv1, "field 'correct_tv1'");
        view = finder.findRequiredView(source, R.id.error_tv1, "field 'error_tv1'");
        target.error_tv1 = finder.castView(view, R.id.error_tv1, "field 'error_tv1'");
        view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
        target.name2 = finder.castView(view, R.id.name2, "field 'name2'");
        view = finder.findRequiredView(source, R.id.correct_tv2, "field 'correct_tv2'");
        target.correct_tv2 = finder.castView(view, R.id.correct_tv2, "field 'correct_tv2'");
        view = finder.findRequiredView(source, R.id.error_tv2, "field 'error_tv2'");
        target.error_tv2 = finder.castView(view, R.id.error_tv2, "field 'error_tv2'");
        view = finder.findRequiredView(source, R.id.name3, "field 'name3'");
        target.name3 = finder.castView(view, R.id.name3, "field 'name3'");
        view = finder.findRequiredView(source, R.id.correct_tv3, "field 'correct_tv3'");
        target.correct_tv3 = finder.castView(view, R.id.correct_tv3, "field 'correct_tv3'");
        view = finder.findRequiredView(source, R.id.error_tv3, "field 'error_tv3'");
        target.error_tv3 = finder.castView(view, R.id.error_tv3, "field 'error_tv3'");
        view = finder.findRequiredView(source, R.id.name4, "field 'name4'");
        target.name4 = finder.castView(view, R.id.name4, "field 'name4'");
    }

    /**
     * After this call all ten fields are null, and any later call on them would throw a
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.name1 = null;
        target.correct_tv1 = null;
        target.error_tv1 = null;
        target.name2 = null;
        target.correct_tv2 = null;
        target.error_tv2 = null;
        target.name3 = null;
        target.correct_tv3 = null;
        target.error_tv3 = null;
        target.name4 = null;
    }
}
