/*
 * Connects six views of an enterprise notice row to its holder: bind finds each required view by
 * id in the source and casts it to the field's declared type, one find and cast per field, and
 * unbind sets the same six fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class EnterpriseNoticeAdapter$ViewHolder$$ViewBinder<T extends EnterpriseNoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.select_checkbox, "field 'mCheckBox'");
        // castView returns the type of the target field, so mCheckBox is stored as an ImageView,
        // not a check box widget.
        target.mCheckBox = finder.castView(view, R.id.select_checkbox, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.unread_tv, "field 'unread_tv'");
        target.unread_tv = finder.castView(view, R.id.unread_tv, "field 'unread_tv'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.centent_tv, "field 'cenetentTv'");
        target.cenetentTv = finder.castView(view, R.id.centent_tv, "field 'cenetentTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the holder no longer refers to the row's views
        // after unbinding.
        target.mCheckBox = null;
        target.titleTv = null;
        target.unread_tv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.cenetentTv = null;
    }
}
