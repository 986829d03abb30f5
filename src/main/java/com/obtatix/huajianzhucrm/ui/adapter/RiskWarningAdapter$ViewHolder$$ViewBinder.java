/*
 * Looks up the six views of a RiskWarningAdapter row through ButterKnife's Finder and stores them
 * in the holder's fields; unbind sets every one of those fields back to null.
 */
package com.obtatix.huajianzhucrm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

public class RiskWarningAdapter$ViewHolder$$ViewBinder<T extends RiskWarningAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView requires each id to be present in the view being bound. The quoted
        // field name only labels the failure when an id is absent.
        view = finder.findRequiredView(source, R.id.select_checkbox, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, R.id.select_checkbox, "field 'mCheckBox'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.unread_tv, "field 'unread_tv'");
        target.unread_tv = finder.castView(view, R.id.unread_tv, "field 'unread_tv'");

        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
        // The id centent_tv fills the holder field cenetentTv, so both spellings must stay in step
        // with the layout and with the holder.
        view = finder.findRequiredView(source, R.id.centent_tv, "field 'cenetentTv'");
        target.cenetentTv = finder.castView(view,R.id.centent_tv, "field 'cenetentTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops the holder from keeping the row views reachable after
        // unbinding.
        target.mCheckBox = null;
        target.titleTv = null;
        target.unread_tv=null;
        target.timeTv = null;
        target.contentTv = null;
        target.cenetentTv = null;

    }
}
