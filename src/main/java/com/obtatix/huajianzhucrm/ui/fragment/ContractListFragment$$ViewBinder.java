/*
 * Binds a ContractListFragment's et_search and recycler fields to the views with those ids after
 * the base binder has run, and nulls them after the base binder's unbind.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class ContractListFragment$$ViewBinder<T extends ContractListFragment>
		extends SwipeRefreshBaseFragment$$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// Both lookups are required, so a layout missing either id makes binding fail.
		view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
		target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
		view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
		target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.et_search = null;
		target.recycler = null;
	}
}
