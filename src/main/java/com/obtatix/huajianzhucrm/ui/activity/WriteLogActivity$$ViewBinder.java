/*
 * Binds the write-log screen's eight views onto the activity's fields and clears them again on
 * unbind. These are the header back button, title and edit label, plus the input field, picture
 * grid, checkbox, and the transmit and submit labels. The base binder runs first in both
 * directions, so inherited views are handled before these.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class WriteLogActivity$$ViewBinder<T extends WriteLogActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // The et_input view is stored in editText, and castView casts it to the field's EditText type,
    // so the layout view must be of that type or binding fails.
    view = finder.findRequiredView(source, R.id.et_input, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_input, "field 'editText'");
    view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.transmit_tv, "field 'transmitTv'");
    target.transmitTv = finder.castView(view, R.id.transmit_tv, "field 'transmitTv'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing these eight fields mirrors bind exactly, so a field added to bind needs a matching
    // line here.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.editText = null;
    target.picLv = null;
    target.checkbox = null;
    target.transmitTv = null;
    target.submitTv = null;
  }
}
