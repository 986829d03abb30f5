/*
 * Connects each view field of ItemBoardDetailsActivity1 to the view with the matching resource id
 * in the layout, and clears those fields again on unbind. bind first lets the parent binder fill
 * the base-class fields. It then looks up each id in the source, casts the view to the field's
 * declared type and stores it on the target. unbind also calls the parent first and then sets to
 * null every field that bind assigned.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter bound lets a binder for a subclass of ItemBoardDetailsActivity1 extend this
 * one and reuse its lookups.
 */
public class ItemBoardDetailsActivity1$$ViewBinder<T extends ItemBoardDetailsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so the fields declared by SwipeRefreshBaseActivity are set
        // before this activity's own fields.
        super.bind(finder, target, source);
        View view;

        // findRequiredView fails when the id is missing from the source, and its error names the
        // quoted field. castView then converts the plain View to the field's type, here a
        // LinearLayout for img_back.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");

        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");

        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
        target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");

        // The quoted description uses the Java field name, projectNameTv, not the resource id. A
        // failed lookup therefore names the field as the activity declares it.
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

        view = finder.findRequiredView(source, R.id.item_over_time_tv, "field 'item_over_time_tv'");
        target.item_over_time_tv = finder.castView(view, R.id.item_over_time_tv, "field 'item_over_time_tv'");

        // Each lookup is independent of the others, so the order of these pairs does not matter.
        // Every id, however, has to exist in activity_item_board_details1.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        // The parent's fields are released first, mirroring the order used in bind.
        super.unbind(target);

        // This list matches the fields assigned in bind one for one. A view added to bind needs a
        // matching null assignment here, or the activity keeps a reference to it after unbind.
        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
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
        target.item_over_time_tv = null;
        target.recyclerView = null;
    }
}
