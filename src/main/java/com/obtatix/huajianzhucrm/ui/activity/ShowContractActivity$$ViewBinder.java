/*
 * Connects the activity's view fields to views in its layout by resource id, and clears them
 * again. bind sets the four fields after the parent binder has handled the inherited ones. unbind
 * sets them back to null so the views are no longer held.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lidong.pdf.PDFView;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class ShowContractActivity$$ViewBinder<T extends ShowContractActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields declared in the base activity are set before
        // these four.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent, naming the quoted field in its message,
        // rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
        target.pdfView = (PDFView) finder.castView(view, R.id.pdfView, "field 'pdfView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling each field after the parent unbind means the target no longer refers to the old
        // views.
        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.pdfView = null;
    }
}
