/*
 * Binds AddMaterialsActivity's title bar, the four inputs et1 to et4, the category text and the
 * submit row to their layout views through ButterKnife's Finder. This binder attaches no click
 * listeners; the activity sets them itself in onCreate. For that reason bind must complete before
 * onCreate touches these fields. unbind clears every field that bind set, after the parent
 * binder's cleanup.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AddMaterialsActivity$$ViewBinder<T extends AddMaterialsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Parent-class fields are bound first, then this class's ids; each findRequiredView fails with
    // the quoted description when its id is missing.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
    target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
    view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // submit_ly is kept as a field because the activity attaches its own click listener to it.
    view = finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly'");
    target.submit_ly = finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.tv1 = null;
    target.submit_ly = null;
  }
}
