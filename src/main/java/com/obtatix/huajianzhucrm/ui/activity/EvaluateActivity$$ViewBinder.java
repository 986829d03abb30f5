/*
 * Fills the view fields of EvaluateActivity from its layout, using ButterKnife's Finder, after the
 * parent binder has filled the fields that SwipeRefreshBaseActivity declares. bind looks up each
 * id in source as a required view and casts it to the type of its field. unbind first runs the
 * parent's unbind and then nulls the same ten fields that bind set, so the activity stops holding
 * its views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.FlowTagLayout;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the base activity's own fields are set before this class adds its
    // ten.
    super.bind(finder, target, source);
    View view;
    // findRequiredView ends binding with an error when the id is missing from source, so every id
    // here must exist in the activity's layout. The quoted text only names the field in that error
    // message.
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    // castView converts the found View to the field's declared type, here ImageView, so each field
    // keeps its concrete type.
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    target.comprehensiveTv = finder.castView(view, R.id.comprehensive_tv, "field 'comprehensiveTv'");
    view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
    view = finder.findRequiredView(source, R.id.serve_tv, "field 'serveTv'");
    target.serveTv = finder.castView(view, R.id.serve_tv, "field 'serveTv'");
    view = finder.findRequiredView(source, R.id.facility_tv, "field 'facilityTv'");
    target.facilityTv = finder.castView(view, R.id.facility_tv, "field 'facilityTv'");
    view = finder.findRequiredView(source, R.id.sanitation_tv, "field 'sanitationTv'");
    target.sanitationTv = finder.castView(view, R.id.sanitation_tv, "field 'sanitationTv'");
    // The id ftl_history fills detailsftl, the FlowTagLayout holding the comment tags, although
    // the id and field names differ.
    view = finder.findRequiredView(source, R.id.ftl_history, "field 'detailsftl'");
    target.detailsftl = finder.castView(view, R.id.ftl_history, "field 'detailsftl'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.number_tv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.evaluate_lv, "field 'evaluateLv'");
    target.evaluateLv = finder.castView(view, R.id.evaluate_lv, "field 'evaluateLv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields after the parent's unbind drops this class's references to views that
    // belong to the finished layout.
    target.backImg = null;
    target.nestedScrollView = null;
    target.comprehensiveTv = null;
    target.positionTv = null;
    target.serveTv = null;
    target.facilityTv = null;
    target.sanitationTv = null;
    target.detailsftl = null;
    target.numberTv = null;
    target.evaluateLv = null;
  }
}
