/*
 * Wires the seventeen views of the supplier detail layout into SupplierDetilsActivity's fields,
 * and clears them again. bind runs the parent binder first. It then looks up each view by its R.id
 * in source and casts it to the type of the field it is stored in. unbind lets the parent clear
 * its fields, then nulls the same seventeen. bind has to finish before the activity touches any of
 * these fields, and after unbind every one of them is null.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

public class SupplierDetilsActivity$$ViewBinder<T extends SupplierDetilsActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder handles the base activity's own fields, so those are bound before any
        // of the fields below.
        super.bind(finder, target, source);

        // A single scratch variable is reused for every lookup; each pair of lines finds one view
        // and then stores it in its field.
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that error. A layout lacking any of these ids therefore stops binding here
        // instead of leaving a field null.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        // castView casts to the type of the receiving field, here LinearLayout for img_back, so
        // the element in the layout must be of that type.
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv'");
        target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
        view = finder.findRequiredView(source, R.id.supplier_name, "field 'supplier_name'");
        target.supplier_name = finder.castView(view, R.id.supplier_name, "field 'supplier_name'");
        view = finder.findRequiredView(source, R.id.client_type, "field 'client_type'");
        target.client_type = finder.castView(view, R.id.client_type, "field 'client_type'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_call, "field 'tv_call'");
        // tv_call receives an ImageView, because castView follows the field's declared type, not
        // the prefix of the id.
        target.tv_call = finder.castView(view, R.id.tv_call, "field 'tv_call'");
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.serve_area_tv, "field 'serve_area_tv'");
        target.serve_area_tv = finder.castView(view, R.id.serve_area_tv, "field 'serve_area_tv'");
        view = finder.findRequiredView(source, R.id.jianjie, "field 'jianjie'");
        target.jianjie = finder.castView(view, R.id.jianjie, "field 'jianjie'");
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
        target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        // The recycler must be an EmptyRecyclerView in the layout, since that is the field's type.
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // The parent binder clears the base activity's fields first, then this class clears its
        // own.
        super.unbind(target);

        // After these assignments every view field of the activity is null, so code that runs
        // after unbind must not read them.
        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
        target.supplier_name = null;
        target.client_type = null;
        target.tv_phone = null;
        target.tv_call = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.serve_area_tv = null;
        target.jianjie = null;
        target.tv7 = null;
        target.tv8 = null;
        target.price_tv = null;
        target.recycler = null;
    }
}
