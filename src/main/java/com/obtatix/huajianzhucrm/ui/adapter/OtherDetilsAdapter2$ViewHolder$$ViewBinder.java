/*
 * Binds OtherDetilsAdapter2's holder: bind finds the single image view by id and stores it in
 * ivImage, failing if the id is missing, and unbind clears it.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class OtherDetilsAdapter2$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter2.ViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
	}

	@Override
	public void unbind(T target) {
		target.ivImage = null;
	}
}
