/*
 * Binds the views of UploadDesignActivity's layout to its fields and clears them again, in the
 * ButterKnife binder pattern. bind runs the base binder first, then looks up each id in source and
 * casts it to the type of the matching field. The quoted field name is passed along so a lookup
 * failure can say which field it was. unbind mirrors bind field for field, so a field added to one
 * method needs a matching line in the other.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class UploadDesignActivity$$ViewBinder<T extends UploadDesignActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class views are bound first, so this activity's fields are set only after the inherited
    // ones already are.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails at bind time if the id is absent from the inflated layout. castView
    // then gives the view the field's declared type, so img_back becomes a LinearLayout here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
    target.name1 = finder.castView(view, R.id.name1, "field 'name1'");
    view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
    target.name2 = finder.castView(view, R.id.name2, "field 'name2'");
    view = finder.findRequiredView(source, R.id.time_name_1, "field 'time_name_1'");
    target.time_name_1 = finder.castView(view, R.id.time_name_1, "field 'time_name_1'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.type_tv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_input, "field 'editText'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override public void unbind(T target) {
    // The inherited fields are cleared first. Nulling each one below stops the target from keeping
    // views after unbinding.
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.img1 = null;
    target.name1 = null;
    target.name2 = null;
    target.time_name_1 = null;
    target.typeTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.editText = null;
    target.picLv = null;
    target.submitTv = null;
  }
}
