/*
 * Butter Knife binder for the material picker. After the superclass binds, `bind` looks up the
 * back container, title, "add" text and list in `source` and stores them on the target. `unbind`
 * nulls those four fields after the superclass has cleared its own. Listeners are attached by the
 * activity, not here.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SelectMaterActivity$$ViewBinder<T extends SelectMaterActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // `findRequiredView` throws with the quoted field name if the id is not in the layout.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
        view = (View) finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields releases the views after unbinding.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.recyclerView = null;
    }
}
