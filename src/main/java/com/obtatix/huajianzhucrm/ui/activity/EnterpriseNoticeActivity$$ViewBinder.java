/*
 * Fills the activity's view fields from its layout after the parent binder has filled the
 * inherited ones, and clears the same fields on unbind. bind looks up each required view by
 * resource id through the ButterKnife finder and casts it to the field's declared type. unbind
 * sets each of those fields back to null. bind must run before any of these fields is read, and
 * every field bound here has a matching null assignment in unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter is bounded by EnterpriseNoticeActivity so the binder can write that
 * activity's package-private fields directly.
 */
public class EnterpriseNoticeActivity$$ViewBinder<T extends EnterpriseNoticeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so fields declared in SwipeRefreshBaseActivity are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is missing from source; the
    // quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView converts the found View to the field's declared type, which is LinearLayout for
    // img_back. It reports the same description if the cast fails.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.empty_recycleview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.empty_recycleview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.msg_number, "field 'msgNumberTv'");
    target.msgNumberTv = finder.castView(view, R.id.msg_number, "field 'msgNumberTv'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.selete_ly, "field 'seleteLy'");
    target.seleteLy = finder.castView(view, R.id.selete_ly, "field 'seleteLy'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.read_btn, "field 'read_btn'");
    target.read_btn = finder.castView(view, R.id.read_btn, "field 'read_btn'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn'");
    target.delete_btn = finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
  }

  @Override
  public void unbind(T target) {
    // A field added to bind must also be nulled here. Otherwise the activity keeps a reference to
    // that view after unbinding.
    super.unbind(target);
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.recyclerView = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.msgNumberTv = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.seleteLy = null;
    target.checkbox = null;
    target.read_btn = null;
    target.delete_btn = null;
  }
}
