/*
 * Binds the work-warning detail screen's views to the activity's fields and releases them again.
 * bind first lets the base binder attach the inherited views, then looks up eight ids in the
 * source and casts each one to its field's type. unbind clears the same eight fields after the
 * base class does, and bind must run before the activity touches any of these fields.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class WorkWarningDetilsActivity$$ViewBinder<T extends WorkWarningDetilsActivity>
        extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name is
    // the text used in that failure message, so each id here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'rv_pic'");
    target.rv_pic = finder.castView(view, R.id.pic_lv, "field 'rv_pic'");
    view = finder.findRequiredView(source, R.id.pic_number, "field 'picNumerTv'");
    target.picNumerTv = finder.castView(view, R.id.pic_number, "field 'picNumerTv'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycler, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.gen_tv, "field 'genTv'");
    target.genTv = finder.castView(view, R.id.gen_tv, "field 'genTv'");
    view = finder.findRequiredView(source, R.id.already_collect_money, "field 'already_collect_money'");
    target.already_collect_money = finder.castView(view, R.id.already_collect_money, "field 'already_collect_money'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each field after super.unbind drops the references to the views, so a finished
    // activity no longer holds them.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.rv_pic = null;
    target.picNumerTv = null;
    target.recycleView = null;
    target.genTv = null;
    target.already_collect_money = null;
  }
}
