/*
 * Binds the four views of the selection screen into SupplierSeleteActivity after the parent binder
 * has bound its own, and nulls them again in unbind. The title_name_tv and compile_tv ids land in
 * fields named titleTv and compileTv. The quoted descriptions use these field names, so binding
 * errors report them rather than the ids.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class SupplierSeleteActivity$$ViewBinder<T extends SupplierSeleteActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        // recycler is cast to a plain RecyclerView, so the widget at this id must be that class or
        // a subclass of it.
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // After unbind, all four fields are null.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.recycler = null;
    }
}
