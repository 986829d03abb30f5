/*
 * Binds the purchase-application screen's views to the fields of a PurchaseClaimActivity and
 * clears them again. bind first lets the base binder fill the inherited fields, then looks up each
 * layout id in the source and casts it to the field's declared type. unbind undoes this in the
 * same field order after the base class has done its own part. The two methods are meant to be
 * used as a pair around the screen's lifetime.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound keeps target limited to PurchaseClaimActivity or a subclass, so every field
 * assigned below exists on it.
 */
public class PurchaseClaimActivity$$ViewBinder<T extends PurchaseClaimActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is missing from the
     * inflated layout, so a layout change that drops any of these ids stops binding here rather
     * than leaving a field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so fields declared in SwipeRefreshBaseActivity are set before
        // this class's fields.
        super.bind(finder, target, source);

        View view;
        // Each id is found and then cast to the field's type; the cast reports the same
        // description if the layout holds a view of another type under that id.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.add_details_tv, "field 'add_details_tv'");
        target.add_details_tv = finder.castView(view, R.id.add_details_tv, "field 'add_details_tv'");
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
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
        view = finder.findRequiredView(source, R.id.add_img1, "field 'add_img1'");
        target.add_img1 = finder.castView(view, R.id.add_img1, "field 'add_img1'");
        view = finder.findRequiredView(source, R.id.add_img2, "field 'add_img2'");
        target.add_img2 = finder.castView(view, R.id.add_img2, "field 'add_img2'");
        view = finder.findRequiredView(source, R.id.linkman_lv1, "field 'linkmnalv1'");
        target.linkmnalv1 = finder.castView(view, R.id.linkman_lv1, "field 'linkmnalv1'");
        view = finder.findRequiredView(source, R.id.linkman_lv2, "field 'linkmanlv2'");
        target.linkmanlv2 = finder.castView(view, R.id.linkman_lv2, "field 'linkmanlv2'");
        view = finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly'");
        target.submit_ly = finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view, R.id.pic_rlv, "field 'picLv'");
    }

    /**
     * Nulling every bound field lets the views be released after the screen is gone. Any field
     * added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.img_back = null;
        target.titleTv = null;
        target.compileTv = null;
        target.recyclerView = null;
        target.add_details_tv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.moneyTv = null;
        target.etInput = null;
        target.add_img1 = null;
        target.add_img2 = null;
        target.linkmnalv1 = null;
        target.linkmanlv2 = null;
        target.submit_ly = null;
        target.picLv = null;
    }
}
