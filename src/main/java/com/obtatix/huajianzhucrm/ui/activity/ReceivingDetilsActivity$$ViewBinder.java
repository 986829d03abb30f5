/*
 * Binds ReceivingDetilsActivity's nine view fields: the header views, the detail list, the outer
 * NestedScrollView, the text input, the picture grid, the bottom bar and its button. bind lets the
 * base binder handle its own fields first, then looks up each id as a required view and casts it
 * to the declared field type. unbind mirrors this: it runs the base unbind and then clears every
 * field set here, so the views can be released with the layout.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ReceivingDetilsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.ReceivingDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required. A layout missing any of these ids makes binding throw with the
    // quoted field name, before onCreate uses the fields.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.receiving_lv, "field 'receiving_lv'");
    target.receiving_lv = finder.castView(view, R.id.receiving_lv, "field 'receiving_lv'");
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nested_scrollview, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'picLv'");
    target.picLv = finder.castView(view, R.id.pic_lv, "field 'picLv'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
  }

  /**
   * Every field assigned in bind is set back to null here, so a field added to bind also needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.receiving_lv = null;
    target.nestedScrollView = null;
    target.etInput = null;
    target.picLv = null;
    target.bottomLy = null;
    target.btn1 = null;
  }
}
