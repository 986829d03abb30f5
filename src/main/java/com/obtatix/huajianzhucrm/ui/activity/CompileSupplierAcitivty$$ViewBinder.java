/*
 * Binds this supplier editing screen's views into the activity's annotated fields, and releases
 * them again. bind first lets the base binder wire the views the parent activity declares. It then
 * looks up each id with findRequiredView, casts the view to the field's declared type and stores
 * it. For the back button, the save text and tv1, tv4, tv5, tv6 and tv7 it also installs a
 * debouncing click listener that forwards to the activity's single onClick switch. unbind calls
 * the base unbind and then nulls each of the 24 fields set in bind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type parameter lets the binder write into any CompileSupplierAcitivty subclass. Extending
 * the base binder keeps the parent activity's fields bound by the parent's own binder.
 */
public class CompileSupplierAcitivty$$ViewBinder<T extends CompileSupplierAcitivty> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * Each findRequiredView call throws, using the quoted description in its message, when source
     * has no view with that id. A layout that lacks one of these ids therefore fails here at bind
     * time rather than at first use of the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before this screen's lookups, so the inherited fields are already set when this
        // class assigns its own.
        super.bind(finder, target, source);

        // A single local is reused for every lookup. The listeners capture target, not view, so
        // reassigning view does not change where a click is delivered.
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        // castView fails with the field description if the view under this id is not a
        // LinearLayout, which catches a layout and field type mismatch at bind time.
        target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
        // DebouncingOnClickListener drops a second tap that arrives before the first tap's
        // handling has finished, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share target.onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        // The title gets no listener; the activity only sets its text.
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
        target.compile_tv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
        target.tv7 = (TextView) finder.castView(view, R.id.tv7, "field 'tv7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
        target.tv6 = (TextView) finder.castView(view, R.id.tv6, "field 'tv6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
        target.tv5 = (TextView) finder.castView(view, R.id.tv5, "field 'tv5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = (TextView) finder.castView(view, R.id.tv4, "field 'tv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv3 and tv2 are bound as EditText despite their prefix and get no listener, because they
        // take typed input (team size and name) rather than opening a picker.
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = (EditText) finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (EditText) finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
        target.et_input = (EditText) finder.castView(view, R.id.et_input, "field 'et_input'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
        target.et1 = (EditText) finder.castView(view, R.id.et1, "field 'et1'");
        view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
        target.et2 = (EditText) finder.castView(view, R.id.et2, "field 'et2'");
        view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
        target.et3 = (EditText) finder.castView(view, R.id.et3, "field 'et3'");
        view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
        target.et4 = (EditText) finder.castView(view, R.id.et4, "field 'et4'");
        view = finder.findRequiredView(source, R.id.et5, "field 'et5'");
        target.et5 = (EditText) finder.castView(view, R.id.et5, "field 'et5'");
        view = finder.findRequiredView(source, R.id.et6, "field 'et6'");
        target.et6 = (EditText) finder.castView(view, R.id.et6, "field 'et6'");
        // The four image views are bound without listeners here; the activity's onCreate installs
        // its own click handlers on them.
        view = finder.findRequiredView(source, R.id.businessLicense_img1, "field 'businessLicense_img1'");
        target.businessLicense_img1 = (ImageView) finder.castView(view, R.id.businessLicense_img1, "field 'businessLicense_img1'");
        view = finder.findRequiredView(source, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        target.client_reverse_side_img1 = (ImageView) finder.castView(view, R.id.client_reverse_side_img1, "field 'client_reverse_side_img1'");
        view = finder.findRequiredView(source, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        target.client_reverse_side_img2 = (ImageView) finder.castView(view, R.id.client_reverse_side_img2, "field 'client_reverse_side_img2'");
        view = finder.findRequiredView(source, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
        target.client_reverse_side_img3 = (ImageView) finder.castView(view, R.id.client_reverse_side_img3, "field 'client_reverse_side_img3'");
        view = finder.findRequiredView(source, R.id.et7, "field 'et7'");
        target.et7 = (EditText) finder.castView(view, R.id.et7, "field 'et7'");
        view = finder.findRequiredView(source, R.id.et8, "field 'et8'");
        target.et8 = (EditText) finder.castView(view, R.id.et8, "field 'et8'");
        // This container is the one the activity hides or shows depending on the chosen supplier
        // type.
        view = finder.findRequiredView(source, R.id.businessLicense_ly, "field 'businessLicense_ly'");
        target.businessLicense_ly = (LinearLayout) finder.castView(view, R.id.businessLicense_ly, "field 'businessLicense_ly'");

    }

    /**
     * Call this when the views go away, so the activity's fields no longer point at them. Any use
     * of a field after this and before a new bind throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        // Lets the base binder clear the parent's fields as well as this class's.
        super.unbind(target);

        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
        target.tv7 = null;
        target.tv6 = null;
        target.tv5 = null;
        target.tv4 = null;
        target.tv3 = null;
        target.tv2 = null;
        target.et_input = null;
        target.tv1 = null;
        target.et1 = null;
        target.et2 = null;
        target.et3 = null;
        target.et4 = null;
        target.et5 = null;
        target.et6 = null;
        target.businessLicense_img1 = null;
        target.client_reverse_side_img1 = null;
        target.client_reverse_side_img2 = null;
        target.client_reverse_side_img3 = null;
        target.et7 = null;
        target.et8 = null;
        target.businessLicense_ly = null;

    }
}
