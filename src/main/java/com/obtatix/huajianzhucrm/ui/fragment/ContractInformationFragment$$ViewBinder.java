/*
 * Binds the twenty-three TextView fields tv1 to tv23 of a ContractInformationFragment to the views
 * with the matching ids, and clears them again. bind first lets the SwipeRefreshBaseFragment
 * binder fill the base class's fields, then looks up each id as a required view and casts it to
 * the field's type. unbind does the reverse: the base binder clears its fields first, then each of
 * the twenty-three references is set to null.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type parameter lets one binder serve ContractInformationFragment or any subclass, and it
 * passes the same target type up to the base binder so both levels write to one object.
 */
public class ContractInformationFragment$$ViewBinder<T extends ContractInformationFragment>
		extends SwipeRefreshBaseFragment$$ViewBinder<T> {
	/**
	 * Fills target's fields from source, the view or object the finder searches. Each lookup uses
	 * findRequiredView, so a layout missing any of these ids makes ButterKnife throw, and the
	 * quoted field name is the text that error reports.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Runs before the local lookups so the base fragment's own bound views are set as well;
		// without it they would stay null.
		super.bind(finder, target, source);

		// One reused variable holds each looked-up view only until castView converts it to
		// TextView, the declared type of the field.
		View view;
		view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
		target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
		view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
		target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
		view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
		target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
		view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
		target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
		view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
		target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
		view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
		target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
		view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
		target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
		view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
		target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
		view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
		target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
		view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
		target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
		view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
		target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
		view = finder.findRequiredView(source, R.id.tv12, "field 'tv12'");
		target.tv12 = finder.castView(view, R.id.tv12, "field 'tv12'");
		view = finder.findRequiredView(source, R.id.tv13, "field 'tv13'");
		target.tv13 = finder.castView(view, R.id.tv13, "field 'tv13'");
		view = finder.findRequiredView(source, R.id.tv14, "field 'tv14'");
		target.tv14 = finder.castView(view, R.id.tv14, "field 'tv14'");
		view = finder.findRequiredView(source, R.id.tv15, "field 'tv15'");
		target.tv15 = finder.castView(view, R.id.tv15, "field 'tv15'");
		view = finder.findRequiredView(source, R.id.tv16, "field 'tv16'");
		target.tv16 = finder.castView(view, R.id.tv16, "field 'tv16'");
		view = finder.findRequiredView(source, R.id.tv17, "field 'tv17'");
		target.tv17 = finder.castView(view, R.id.tv17, "field 'tv17'");
		view = finder.findRequiredView(source, R.id.tv18, "field 'tv18'");
		target.tv18 = finder.castView(view, R.id.tv18, "field 'tv18'");
		view = finder.findRequiredView(source, R.id.tv19, "field 'tv19'");
		target.tv19 = finder.castView(view, R.id.tv19, "field 'tv19'");
		view = finder.findRequiredView(source, R.id.tv20, "field 'tv20'");
		target.tv20 = finder.castView(view, R.id.tv20, "field 'tv20'");
		view = finder.findRequiredView(source, R.id.tv21, "field 'tv21'");
		target.tv21 = finder.castView(view, R.id.tv21, "field 'tv21'");
		view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
		target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
		view = finder.findRequiredView(source, R.id.tv23, "field 'tv23'");
		target.tv23 = finder.castView(view, R.id.tv23, "field 'tv23'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// After this point every tvN field is null, so code that runs after unbind and touches
		// these views would fail with a NullPointerException.
		target.tv1 = null;
		target.tv2 = null;
		target.tv3 = null;
		target.tv4 = null;
		target.tv5 = null;
		target.tv6 = null;
		target.tv7 = null;
		target.tv8 = null;
		target.tv9 = null;
		target.tv10 = null;
		target.tv11 = null;
		target.tv12 = null;
		target.tv13 = null;
		target.tv14 = null;
		target.tv15 = null;
		target.tv16 = null;
		target.tv17 = null;
		target.tv18 = null;
		target.tv19 = null;
		target.tv20 = null;
		target.tv21 = null;
		target.tv22 = null;
		target.tv23 = null;
	}
}
