/*
 * Binds the seven row views of OtherDetilsAdapter1's holder, including a location text that the
 * OtherDetilsAdapter binder lacks. bind casts each view into its holder field and unbind nulls
 * them all. Every id is required, so bind throws if the row layout is missing any of them.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class OtherDetilsAdapter1$ViewHolder$$ViewBinder<T extends OtherDetilsAdapter1.ViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
		target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
		view = finder.findRequiredView(source, R.id.video_img, "field 'videoTmg'");
		target.videoTmg = finder.castView(view, R.id.video_img, "field 'videoTmg'");
		view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
		target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
		// OtherDetilsAdapter1 inflates recycler_view_item2, the same layout OtherDetilsAdapter
		// uses, so that layout has to carry position_tv for this lookup to succeed.
		view = finder.findRequiredView(source, R.id.position_tv, "field 'positionTv'");
		target.positionTv = finder.castView(view, R.id.position_tv, "field 'positionTv'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'");
		target.tvUseTime = finder.castView(view, R.id.tv_use_time, "field 'tvUseTime'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
	}

	@Override
	public void unbind(T target) {
		target.ivImage = null;
		target.videoTmg = null;
		target.collectImg = null;
		target.positionTv = null;
		target.tvTitle = null;
		target.tvUseTime = null;
		target.tvPrice = null;
	}
}
