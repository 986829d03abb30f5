/*
 * Binds the HighPointActivity layout's list, title, four row layouts and their four labels to
 * fields. Clicks on the four rows and on the back image are routed to the activity's onClick. Each
 * listener is a ButterKnife DebouncingOnClickListener that passes the clicked view on as p0, so
 * onClick can tell the sources apart by id. unbind nulls the ten fields after the parent binder
 * runs; the listeners themselves are not removed here.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class HighPointActivity$$ViewBinder<T extends HighPointActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // recyclerView is typed as the app's EmptyRecyclerView, so the layout element with this id
        // must be that class for castView to succeed.
        view = finder.findRequiredView(source, R.id.highpoint_recyclerview, "field 'recyclerView'");
        target.recyclerView = (EmptyRecyclerView) finder.castView(view, R.id.highpoint_recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // The description names both the field and onClick because this one view is stored and
        // also wired for clicks; an error on this id reports both uses.
        view = finder.findRequiredView(source, R.id.recommend_ly, "field 'recommend_ly' and method 'onClick'");
        target.recommend_ly = (LinearLayout) finder.castView(view, R.id.recommend_ly, "field 'recommend_ly'");
        // target is declared final in the signature so these anonymous listeners can capture it.
        // As a result, each listener keeps a reference to the activity for as long as the view
        // holds the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.house_type_ly, "field 'house_type_ly' and method 'onClick'");
        target.house_type_ly = (LinearLayout) finder.castView(view, R.id.house_type_ly, "field 'house_type_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.feature_ly, "field 'feature_ly' and method 'onClick'");
        target.feature_ly = (LinearLayout) finder.castView(view, R.id.feature_ly, "field 'feature_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sort_ly, "field 'sort_ly' and method 'onClick'");
        target.sort_ly = (LinearLayout) finder.castView(view, R.id.sort_ly, "field 'sort_ly'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The four labels are bound only as fields, with no listener; houserTypeTv keeps its
        // spelling as the activity declares it.
        view = finder.findRequiredView(source, R.id.recommend_tv, "field 'recommendTv'");
        target.recommendTv = (TextView) finder.castView(view, R.id.recommend_tv, "field 'recommendTv'");
        view = finder.findRequiredView(source, R.id.house_type_tv, "field 'houserTypeTv'");
        target.houserTypeTv = (TextView) finder.castView(view, R.id.house_type_tv, "field 'houserTypeTv'");
        view = finder.findRequiredView(source, R.id.feature_tv, "field 'featureTv'");
        target.featureTv = (TextView) finder.castView(view, R.id.feature_tv, "field 'featureTv'");
        view = finder.findRequiredView(source, R.id.sort_tv, "field 'sortTv'");
        target.sortTv = (TextView) finder.castView(view, R.id.sort_tv, "field 'sortTv'");
        // finish_back_img gets only a listener and no field, so the activity cannot reach this
        // view through a field, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the ten stored fields; the back view is absent from this list because bind never
     * stored it.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.recyclerView = null;
        target.titleTv = null;
        target.recommend_ly = null;
        target.house_type_ly = null;
        target.feature_ly = null;
        target.sort_ly = null;
        target.recommendTv = null;
        target.houserTypeTv = null;
        target.featureTv = null;
        target.sortTv = null;
    }
}
