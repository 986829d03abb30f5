/*
 * Binds the views of the change-plan screen's layout to the activity's fields and clears them
 * again on unbind. bind first lets the base binder set the fields it owns, then looks up each id
 * in source and casts the view to the field's type; unbind nulls the same fields after the base
 * class clears its own. Every lookup here is required, so a layout lacking one of these ids makes
 * bind fail instead of leaving a null field.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddChangeSchemesActivity$$ViewBinder<T extends AddChangeSchemesActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The quoted text names the target field and appears in the error raised when the id is
        // missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
        target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
        view = finder.findRequiredView(source, R.id.all_money_tv, "field 'all_money_tv'");
        target.all_money_tv = finder.castView(view, R.id.all_money_tv, "field 'all_money_tv'");
        view = finder.findRequiredView(source, R.id.all_day_tv, "field 'all_day_tv'");
        target.all_day_tv = finder.castView(view, R.id.all_day_tv, "field 'all_day_tv'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.add_bottom, "field 'add_bottomLy'");
        target.add_bottomLy = finder.castView(view, R.id.add_bottom, "field 'add_bottomLy'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields drops the references to the views, so the activity holds no views
        // after unbind.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.addTv = null;
        target.all_money_tv = null;
        target.all_day_tv = null;
        target.recyclerView = null;
        target.add_bottomLy = null;
    }
}
