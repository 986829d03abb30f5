/*
 * Connects the AddDetailsACtivity view fields and click handling to the layout views through
 * ButterKnife's Finder. bind looks up each required view by id and casts it into the matching
 * target field. For the back button, the reimbursement-type text, the project text and the submit
 * row, bind also attaches a DebouncingOnClickListener that forwards the click to target.Onclick.
 * unbind nulls the same fields after the parent binder has run, and bind must complete before the
 * activity reads any of these fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddDetailsACtivity$$ViewBinder<T extends AddDetailsACtivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in SwipeRefreshBaseActivity are bound
    // before this subclass's own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every view listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'Onclick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.baoxiao_type_tv, "field 'baoxiao_type_tv' and method 'Onclick'");
    target.baoxiao_type_tv = finder.castView(view, R.id.baoxiao_type_tv, "field 'baoxiao_type_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_type, "field 'inputEt'");
    target.inputEt = finder.castView(view, R.id.input_type, "field 'inputEt'");
    view = finder.findRequiredView(source, R.id.project_tv, "field 'projectTv' and method 'Onclick'");
    target.projectTv = finder.castView(view, R.id.project_tv, "field 'projectTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'EtInput'");
    target.EtInput = finder.castView(view, R.id.et_input, "field 'EtInput'");
    view = finder.findRequiredView(source, R.id.maoney_tv, "field 'maoneyEt'");
    target.maoneyEt = finder.castView(view, R.id.maoney_tv, "field 'maoneyEt'");
    // The submit row only gets a click listener and is stored in no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.submit_ly, "method 'Onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared here; the listeners set in bind remain attached to their views.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.baoxiao_type_tv = null;
    target.inputEt = null;
    target.projectTv = null;
    target.EtInput = null;
    target.maoneyEt = null;
  }
}
