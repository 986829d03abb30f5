/*
 * Binds the detail screen's views by resource id onto the activity's fields, and clears those
 * fields again on unbind. bind calls the superclass binder first so inherited fields are filled,
 * then looks up each view in source through the finder and casts it to the field's type. unbind
 * calls the superclass, then sets every field it filled back to null. The ids and field names here
 * must match the @Bind annotations in ItemBoardDetailsActivity, or lookup or casting fails at bind
 * time.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ItemBoardDetailsActivity$$ViewBinder<T extends ItemBoardDetailsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * source is where views are searched, and the quoted field description is used only to build the
   * error message if a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass runs first, so SwipeRefreshBaseActivity's own fields are bound before this
    // class's fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each found view is handed straight to its field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails instead of returning null when the layout lacks the id, so every
    // field assigned below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    // castView converts to the field's declared type; if the layout view is of another type,
    // binding stops here with the field name in the message.
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.finish_back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.finish_back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
    target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
    view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
    target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4'");
    target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv_4'");
    target.tv_4 = finder.castView(view, R.id.tv_4, "field 'tv_4'");
    view = finder.findRequiredView(source, R.id.img_4, "field 'img_4'");
    target.img_4 = finder.castView(view, R.id.img_4, "field 'img_4'");
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl_5'");
    target.rl_5 = finder.castView(view, R.id.rl_5, "field 'rl_5'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv_5'");
    target.tv_5 = finder.castView(view, R.id.tv_5, "field 'tv_5'");
    view = finder.findRequiredView(source, R.id.img_5, "field 'img_5'");
    target.img_5 = finder.castView(view, R.id.img_5, "field 'img_5'");
    view = finder.findRequiredView(source, R.id.rl_6, "field 'rl_6'");
    target.rl_6 = finder.castView(view, R.id.rl_6, "field 'rl_6'");
    view = finder.findRequiredView(source, R.id.tv_6, "field 'tv_6'");
    target.tv_6 = finder.castView(view, R.id.tv_6, "field 'tv_6'");
    view = finder.findRequiredView(source, R.id.img_6, "field 'img_6'");
    target.img_6 = finder.castView(view, R.id.img_6, "field 'img_6'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
    target.img_search = finder.castView(view, R.id.img_search, "field 'img_search'");
    // The field type is ViewPagerForScrollView, so the layout element with this id must be that
    // class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.myitem_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.myitem_viewpager, "field 'viewpager'");
  }

  /**
   * unbind reverses bind: the superclass clears its fields, then this class clears each field it
   * assigned.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.titleTv = null;
    target.backImg = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.rl_3 = null;
    target.tv_3 = null;
    target.img_3 = null;
    target.rl_4 = null;
    target.tv_4 = null;
    target.img_4 = null;
    target.rl_5 = null;
    target.tv_5 = null;
    target.img_5 = null;
    target.rl_6 = null;
    target.tv_6 = null;
    target.img_6 = null;
    target.img_search = null;
    target.viewpager = null;
  }
}
