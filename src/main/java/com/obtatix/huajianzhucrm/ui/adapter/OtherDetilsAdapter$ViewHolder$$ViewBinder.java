/*
 * Binds the six row views of OtherDetilsAdapter's holder. bind looks each one up by id in the
 * inflated row and casts it into the matching holder field, and unbind sets those fields back to
 * null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class OtherDetilsAdapter$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter.ViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws, naming the quoted field, when the id is absent from the row, so
		// every id here must exist in the inflated layout; castView then converts the found view
		// to the field's declared type.
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.video_img, "field 'videoTmg'");
		target.videoTmg = finder.castView(view, R.id.video_img, "field 'videoTmg'");
		view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
		target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
		target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the holder's references to the row views; the holder must be
		// bound again before they are used.
		target.ivImage = null;
		target.videoTmg = null;
		target.collectImg = null;
		target.tvTitle = null;
		target.tvUseTime = null;
		target.tvPrice = null;
	}
}
