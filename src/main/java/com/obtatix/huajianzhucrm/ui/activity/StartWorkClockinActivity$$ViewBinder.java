/*
 * Copies the activity's layout views into its annotated fields and clears them again, the lookup
 * code behind the @Bind annotations on StartWorkClockinActivity. bind runs the base binder first
 * so the fields inherited from SwipeRefreshBaseActivity are filled. It then resolves each id
 * through the Finder and stores the view in the matching field. unbind mirrors it: super clears
 * the base fields, then every field set here is reset to null. Each field assigned here must exist
 * on the activity with a type that the cast accepts.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over T, so a subclass of the activity can reuse these bindings. Extending the base
 * binder means the base class's own views are handled by the super calls rather than repeated
 * here.
 */
public class StartWorkClockinActivity$$ViewBinder<T extends StartWorkClockinActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {

    /**
     * findRequiredView throws when the id is absent from source, so a layout that lacks any of
     * these views fails at bind time rather than later with a null field. The quoted text names
     * the field in that error. castView converts each view to the field's declared type, for
     * example LinearLayout for img_back and RecyclerView for picLv.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first so the parent's fields are set before this class adds its own.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
        target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
        view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
        target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.supplier_tv, "field 'supplier_tv'");
        target.supplier_tv = finder.castView(view, R.id.supplier_tv, "field 'supplier_tv'");
        view = finder.findRequiredView(source, R.id.call_tv, "field 'call_tv'");
        target.call_tv = finder.castView(view, R.id.call_tv, "field 'call_tv'");
        view = finder.findRequiredView(source, R.id.worklunit_tv, "field 'worklunit_tv'");
        target.worklunit_tv = finder.castView(view, R.id.worklunit_tv, "field 'worklunit_tv'");
        view = finder.findRequiredView(source, R.id.unitPrice_tv, "field 'unitPrice_tv'");
        target.unitPrice_tv = finder.castView(view, R.id.unitPrice_tv, "field 'unitPrice_tv'");
        view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
        target.totalPrice_tv = finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
        view = finder.findRequiredView(source, R.id.planStarDate_tv, "field 'planStarDate_tv'");
        target.planStarDate_tv = finder.castView(view, R.id.planStarDate_tv, "field 'planStarDate_tv'");
        view = finder.findRequiredView(source, R.id.timeLimit_tv, "field 'timeLimit_tv'");
        target.timeLimit_tv = finder.castView(view, R.id.timeLimit_tv, "field 'timeLimit_tv'");
        view = finder.findRequiredView(source, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
        target.practical_start_work_time_tv = finder.castView(view, R.id.practical_start_work_time_tv, "field 'practical_start_work_time_tv'");
        view = finder.findRequiredView(source, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
        target.practicalcompletetime_tv = finder.castView(view, R.id.practicalcompletetime_tv, "field 'practicalcompletetime_tv'");
        view = finder.findRequiredView(source, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
        target.timeLimit_tv2 = finder.castView(view, R.id.timeLimit_tv2, "field 'timeLimit_tv2'");
        view = finder.findRequiredView(source, R.id.commander_tv, "field 'commander_tv'");
        target.commander_tv = finder.castView(view, R.id.commander_tv, "field 'commander_tv'");
        view = finder.findRequiredView(source, R.id.change_tv, "field 'change_tv'");
        target.change_tv = finder.castView(view, R.id.change_tv, "field 'change_tv'");
        view = finder.findRequiredView(source, R.id.practical_start_work_time_ly, "field 'practical_start_work_time_ly'");
        target.practical_start_work_time_ly = finder.castView(view, R.id.practical_start_work_time_ly, "field 'practical_start_work_time_ly'");
        // Here the id practicalcompletetime_ly and the field practicalcompletetimeLy differ, as do
        // pic_lv and video_img below. The message text always uses the field name.
        view = finder.findRequiredView(source, R.id.practicalcompletetime_ly, "field 'practicalcompletetimeLy'");
        target.practicalcompletetimeLy = finder.castView(view, R.id.practicalcompletetime_ly, "field 'practicalcompletetimeLy'");
        view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
        target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
        view = finder.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv'");
        target.start_time_tv = finder.castView(view, R.id.start_time_tv, "field 'start_time_tv'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
        target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
        view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
        target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
        view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
        // video_img fills iv_video, the view the activity uses as the tap target for picking a
        // video and for showing its thumbnail.
        view = finder.findRequiredView(source, R.id.video_img, "field 'iv_video'");
        target.iv_video = finder.castView(view, R.id.video_img, "field 'iv_video'");
    }

    /**
     * Reverses bind. super clears the base fields, then every field bound above is set to null, so
     * the activity keeps no references to its views after unbinding.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
        target.project_name_tv = null;
        target.name_tv = null;
        target.supplier_tv = null;
        target.call_tv = null;
        target.worklunit_tv = null;
        target.unitPrice_tv = null;
        target.totalPrice_tv = null;
        target.planStarDate_tv = null;
        target.timeLimit_tv = null;
        target.practical_start_work_time_tv = null;
        target.practicalcompletetime_tv = null;
        target.timeLimit_tv2 = null;
        target.commander_tv = null;
        target.change_tv = null;
        target.practical_start_work_time_ly = null;
        target.practicalcompletetimeLy = null;
        target.status_tv = null;
        target.start_time_tv = null;
        target.et_input = null;
        target.submit_tv = null;
        target.picLv = null;
        target.iv_video = null;
    }
}
