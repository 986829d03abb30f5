/*
 * Connects the contract list screen's views to the activity's fields. bind first lets the base
 * binder bind the inherited views, then looks up each required view by its resource id in the
 * source and casts it into the matching field. unbind clears the base fields and then these ones,
 * so the fields are null before bind and after unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ContractListActivity$$ViewBinder<T extends ContractListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the swipe-refresh views from the base class are in place
        // before these fields are set.
        super.bind(finder, target, source);
        View view;
        // The description names the field, so a layout without this id fails with a message saying
        // which field could not be bound.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the activity drop its view references once it is unbound.
        super.unbind(target);
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.et_search = null;
        target.recycler = null;
    }
}
