/*
 * Connects MyitemBoardFragment4's contract, address and three amount text fields and its payment
 * RecyclerView to the views of the inflated layout. bind lets the base binder fill the inherited
 * fields first, then looks up each id, casts the view to the field's type and assigns it. unbind
 * calls the parent and then sets the same six fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MyitemBoardFragment4$$ViewBinder<T extends MyitemBoardFragment4> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * source is the inflated view tree; a missing id makes findRequiredView stop with an error that
   * names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contract_name_tv, "field 'contract_name_tv'");
    target.contract_name_tv = finder.castView(view, R.id.contract_name_tv, "field 'contract_name_tv'");
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    // The grid_view_rl1 id is bound to recyclerView1 even though the field name and the id differ.
    view = finder.findRequiredView(source, R.id.grid_view_rl1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.grid_view_rl1, "field 'recyclerView1'");
  }

  /**
   * Clearing these references after the parent's unbind keeps the fragment from holding the old
   * view tree.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.contract_name_tv = null;
    target.address_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recyclerView1 = null;
  }
}
