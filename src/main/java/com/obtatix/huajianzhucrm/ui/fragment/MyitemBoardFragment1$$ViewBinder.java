/*
 * Binds the fragment's view fields to views in its inflated layout and releases them again. bind
 * first lets the superclass bind its own fields. It then looks up each of twenty-one ids in source
 * and casts each view to the type of the matching field. unbind lets the superclass clear its
 * fields, then sets each of the twenty-one fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * Generic over the fragment type, so it accepts MyitemBoardFragment1 or any subclass of it.
 * Extending the base binder keeps the swipe-refresh base's own fields bound through the super
 * calls.
 */
public class MyitemBoardFragment1$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below, so the base fragment's fields are bound first; without it
        // those fields would stay unset.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if source has no view with this id, and the quoted description
        // is the field name that the error message reports. castView then casts to the declared
        // field type, so a layout view of another class fails here at bind time instead of at
        // first use.
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'");
        target.projectNameTv = finder.castView(view, R.id.project_name_tv, "field 'projectNameTv'");
        view = finder.findRequiredView(source, R.id.schedule_tv, "field 'schedule_tv'");
        target.schedule_tv = finder.castView(view, R.id.schedule_tv, "field 'schedule_tv'");
        view = finder.findRequiredView(source, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
        target.projectLeaderNameTv = finder.castView(view, R.id.project_leader_name_tv, "field 'projectLeaderNameTv'");
        view = finder.findRequiredView(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
        target.planStartTimeTv = finder.castView(view, R.id.plan_start_time_tv, "field 'planStartTimeTv'");
        view = finder.findRequiredView(source, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
        target.planOverTimeTv = finder.castView(view, R.id.plan_over_time_tv, "field 'planOverTimeTv'");
        view = finder.findRequiredView(source, R.id.item_name_tv, "field 'itemNameTv'");
        target.itemNameTv = finder.castView(view, R.id.item_name_tv, "field 'itemNameTv'");
        view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.item_decoration_tv, "field 'itemDecorationTv'");
        target.itemDecorationTv = finder.castView(view, R.id.item_decoration_tv, "field 'itemDecorationTv'");
        view = finder.findRequiredView(source, R.id.nature_tv, "field 'natureTv'");
        target.natureTv = finder.castView(view, R.id.nature_tv, "field 'natureTv'");
        view = finder.findRequiredView(source, R.id.flow_tv, "field 'flowTv'");
        target.flowTv = finder.castView(view, R.id.flow_tv, "field 'flowTv'");
        view = finder.findRequiredView(source, R.id.think_again_tv, "field 'thinkAgainTv'");
        target.thinkAgainTv = finder.castView(view, R.id.think_again_tv, "field 'thinkAgainTv'");
        view = finder.findRequiredView(source, R.id.north_south_tv, "field 'northSouthTv'");
        target.northSouthTv = finder.castView(view, R.id.north_south_tv, "field 'northSouthTv'");
        view = finder.findRequiredView(source, R.id.sumup_area_tv, "field 'sumupAreaTv'");
        target.sumupAreaTv = finder.castView(view, R.id.sumup_area_tv, "field 'sumupAreaTv'");
        view = finder.findRequiredView(source, R.id.construction_area_tv, "field 'constructionAreaTv'");
        target.constructionAreaTv = finder.castView(view, R.id.construction_area_tv, "field 'constructionAreaTv'");
        view = finder.findRequiredView(source, R.id.item_start_time_tv, "field 'itemStartTimeTv'");
        target.itemStartTimeTv = finder.castView(view, R.id.item_start_time_tv, "field 'itemStartTimeTv'");
        view = finder.findRequiredView(source, R.id.item_remark_tv, "field 'itemRemarkTv'");
        target.itemRemarkTv = finder.castView(view, R.id.item_remark_tv, "field 'itemRemarkTv'");
        view = finder.findRequiredView(source, R.id.risk_number_tv, "field 'riskNumberTv'");
        target.riskNumberTv = finder.castView(view, R.id.risk_number_tv, "field 'riskNumberTv'");
        view = finder.findRequiredView(source, R.id.see_more_ly, "field 'seeMoreLy'");
        target.seeMoreLy = finder.castView(view, R.id.see_more_ly, "field 'seeMoreLy'");
        view = finder.findRequiredView(source, R.id.risk_ly, "field 'riskLy'");
        target.riskLy = finder.castView(view, R.id.risk_ly, "field 'riskLy'");
        // The risk views are required here even though the fragment may hide riskLy later, because
        // hiding only changes visibility and the views must still exist in the layout.
        view = finder.findRequiredView(source, R.id.risk_recyclerview, "field 'riskRecyclerview'");
        target.riskRecyclerview = finder.castView(view, R.id.risk_recyclerview, "field 'riskRecyclerview'");
        // The id and the field name differ: R.id.recycler fills the field recycler1, which the
        // fragment uses for the grouped member list.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler1'");
        target.recycler1 = finder.castView(view, R.id.recycler, "field 'recycler1'");
    }

    @Override
    public void unbind(T target) {
        // Lets the superclass clear its own fields before this binder nulls the twenty-one fields
        // it set in bind.
        super.unbind(target);

        // Nulling each bound reference lets the old views be released while the fragment object
        // stays alive; any access after this point sees null.
        target.projectNameTv = null;
        target.schedule_tv = null;
        target.projectLeaderNameTv = null;
        target.planStartTimeTv = null;
        target.planOverTimeTv = null;
        target.itemNameTv = null;
        target.typeTv = null;
        target.itemDecorationTv = null;
        target.natureTv = null;
        target.flowTv = null;
        target.thinkAgainTv = null;
        target.northSouthTv = null;
        target.sumupAreaTv = null;
        target.constructionAreaTv = null;
        target.itemStartTimeTv = null;
        target.itemRemarkTv = null;
        target.riskNumberTv = null;
        target.seeMoreLy = null;
        target.riskLy = null;
        target.riskRecyclerview = null;
        target.recycler1 = null;
    }
}
