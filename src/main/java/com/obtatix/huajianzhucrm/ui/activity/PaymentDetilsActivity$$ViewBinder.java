/*
 * Wires the payment detail screen's views into a PaymentDetilsActivity. bind looks up each view by
 * its resource id inside source and stores it in the matching target field. It also hangs a
 * debouncing click listener on the back button, the five picker labels and the submit area, each
 * forwarding to target.Onclick. unbind clears the same fields. In both methods the superclass
 * binder runs first, so its fields are handled before this class's own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class PaymentDetilsActivity$$ViewBinder<T extends PaymentDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the fields SwipeRefreshBaseActivity binds are in place;
        // the lookups after it are independent of each other, so their order does not matter.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string is only used in that error message, so every id below must be present in the
        // bound layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'Onclick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap does not open the same picker twice. Onclick then branches on the view id to pick
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

        // Views with no click handling are only looked up and cast into their fields.
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");


        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'Onclick'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'Onclick'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'Onclick'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'Onclick'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'Onclick'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
        target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");

        view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
        target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
        view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
        target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
        view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
        target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
        view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
        target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
        // The field is named EtInput while the id is et_input; the lookup is done by the id.
        view = finder.findRequiredView(source, R.id.et_input, "field 'EtInput'");
        target.EtInput = finder.castView(view, R.id.et_input, "field 'EtInput'");

        view = finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly' and method 'Onclick'");
        target.submit_ly = finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
        // Debouncing here keeps a quick double tap on the submit area from calling submitData
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first, then this class's own. The click listeners set in bind
        // stay on the views; only the activity's references to the views are dropped.
        super.unbind(target);

        target.img_back = null;

        target.titleTv = null;
        target.compileTv = null;


        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.username_tv = null;

        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.EtInput = null;
        target.submit_ly = null;
    }
}
