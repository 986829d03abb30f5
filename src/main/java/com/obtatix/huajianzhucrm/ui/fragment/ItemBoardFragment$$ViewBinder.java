/*
 * Binds the views of ItemBoardFragment's layout to the fragment's fields, on top of the base
 * SwipeRefreshBaseFragment binder, and clears them again. bind looks up each id in source through
 * the ButterKnife finder, casts the view and stores it in the matching field. unbind sets the same
 * fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;

public class ItemBoardFragment$$ViewBinder<T extends ItemBoardFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the base class's views are set before these. unbind follows
    // the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, quoting the description string, when the id is missing from source,
    // so every view listed here must exist in the layout. castView converts to the field's
    // declared type and names the field if the cast fails.
    view = finder.findRequiredView(source, R.id.postname_tv, "field 'postNameTv'");
    target.postNameTv = finder.castView(view, R.id.postname_tv, "field 'postNameTv'");
    view = finder.findRequiredView(source, R.id.tab_list, "field 'tabList'");
    target.tabList = finder.castView(view, R.id.tab_list, "field 'tabList'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'Etinput'");
    target.Etinput = finder.castView(view, R.id.et_search, "field 'Etinput'");
    view = finder.findRequiredView(source, R.id.all_amount_tv, "field 'all_amount_tv'");
    target.all_amount_tv = finder.castView(view, R.id.all_amount_tv, "field 'all_amount_tv'");
    view = finder.findRequiredView(source, R.id.all_number_tv, "field 'all_number_tv'");
    target.all_number_tv = finder.castView(view, R.id.all_number_tv, "field 'all_number_tv'");
    view = finder.findRequiredView(source, R.id.build_amount_tv, "field 'build_amount_tv'");
    target.build_amount_tv = finder.castView(view, R.id.build_amount_tv, "field 'build_amount_tv'");
    view = finder.findRequiredView(source, R.id.build_number_tv, "field 'build_number_tv'");
    target.build_number_tv = finder.castView(view, R.id.build_number_tv, "field 'build_number_tv'");
    view = finder.findRequiredView(source, R.id.yearall_amount_tv, "field 'yearall_amount_tv'");
    target.yearall_amount_tv = finder.castView(view, R.id.yearall_amount_tv, "field 'yearall_amount_tv'");
    view = finder.findRequiredView(source, R.id.yearall_number_tv, "field 'yearall_number_tv'");
    target.yearall_number_tv = finder.castView(view, R.id.yearall_number_tv, "field 'yearall_number_tv'");
    view = finder.findRequiredView(source, R.id.yearCompleted_amount_tv, "field 'yearCompleted_amount_tv'");
    target.yearCompleted_amount_tv = finder.castView(view, R.id.yearCompleted_amount_tv, "field 'yearCompleted_amount_tv'");
    view = finder.findRequiredView(source, R.id.yearCompleted_number_tv, "field 'yearCompleted_number_tv'");
    target.yearCompleted_number_tv = finder.castView(view, R.id.yearCompleted_number_tv, "field 'yearCompleted_number_tv'");
    view = finder.findRequiredView(source, R.id.nested_scroll, "field 'nestedScroll'");
    target.nestedScroll = finder.castView(view, R.id.nested_scroll, "field 'nestedScroll'");
    view = finder.findRequiredView(source, R.id.data_lv, "field 'dataLv'");
    target.dataLv = finder.castView(view, R.id.data_lv, "field 'dataLv'");
    view = finder.findRequiredView(source, R.id.add_img, "field 'add_img'");
    target.add_img = finder.castView(view, R.id.add_img, "field 'add_img'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling every field bound above drops the fragment's references to its old view hierarchy.
    // Any code that reads these fields after unbind gets null.
    target.postNameTv = null;
    target.tabList = null;
    target.Etinput = null;
    target.all_amount_tv = null;
    target.all_number_tv = null;
    target.build_amount_tv = null;
    target.build_number_tv = null;
    target.yearall_amount_tv = null;
    target.yearall_number_tv = null;
    target.yearCompleted_amount_tv = null;
    target.yearCompleted_number_tv = null;
    target.nestedScroll = null;
    target.dataLv = null;
    target.add_img = null;
  }
}
