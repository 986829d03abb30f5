/*
 * Connects ContractDetilsActivity1's bound fields and its onClick method to views found in the
 * given source through ButterKnife's Finder. bind first runs the parent binder for the views of
 * SwipeRefreshBaseActivity. It then looks up each id with findRequiredView, which throws when the
 * id is absent, and casts the view into the matching field. Four views get a
 * DebouncingOnClickListener that forwards to target.onClick, where the view id picks the action:
 * the two party name texts, call_phone_img and finish_back_img. unbind calls the parent and then
 * nulls every field that bind set, but it leaves the click listeners on the views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * T is bounded by ContractDetilsActivity1 so that bind can assign the activity's package-private
 * fields directly. Fields declared in SwipeRefreshBaseActivity are handled by the superclass
 * binder.
 */
public class ContractDetilsActivity1$$ViewBinder<T extends ContractDetilsActivity1> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent views are bound first, so a missing parent view fails before any field here is
        // assigned.
        super.bind(finder, target, source);
        View view;
        // The quoted text appears only in the error raised when the id is missing. Each pair of
        // lines finds the view and then casts it into the named field.
        view = finder.findRequiredView(source, R.id.contract_name_tv, "field 'contractNameTv'");
        target.contractNameTv = finder.castView(view, R.id.contract_name_tv, "field 'contractNameTv'");
        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
        view = finder.findRequiredView(source, R.id.item_tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.item_tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.item_tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.item_tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.item_tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.item_tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.item_tv4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.item_tv4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.item_tv5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.item_tv5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.first_party_unit_tv, "field 'first_party_unit_tv'");
        target.first_party_unit_tv = finder.castView(view, R.id.first_party_unit_tv, "field 'first_party_unit_tv'");
        // This view is both stored in a field and made clickable, so its description names the
        // field and the method.
        view = finder.findRequiredView(source, R.id.first_party_name_tv, "field 'first_party_name_tv' and method 'onClick'");
        target.first_party_name_tv = finder.castView(view, R.id.first_party_name_tv, "field 'first_party_name_tv'");
        // The debouncing listener suppresses rapid repeated clicks before doClick runs. The same
        // forwarding pattern repeats for second_party_name_tv, call_phone_img and finish_back_img.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.first_party_phone_tv, "field 'first_party_phone_tv'");
        target.first_party_phone_tv = finder.castView(view, R.id.first_party_phone_tv, "field 'first_party_phone_tv'");
        view = finder.findRequiredView(source, R.id.second_party_unit_tv, "field 'second_party_unit_tv'");
        target.second_party_unit_tv = finder.castView(view, R.id.second_party_unit_tv, "field 'second_party_unit_tv'");
        view = finder.findRequiredView(source, R.id.second_party_name_tv, "field 'second_party_name_tv' and method 'onClick'");
        target.second_party_name_tv = finder.castView(view, R.id.second_party_name_tv, "field 'second_party_name_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.second_party_phone_tv, "field 'second_party_phone_tv'");
        target.second_party_phone_tv = finder.castView(view, R.id.second_party_phone_tv, "field 'second_party_phone_tv'");
        view = finder.findRequiredView(source, R.id.attachment_tv, "field 'attachmentTv'");
        target.attachmentTv = finder.castView(view, R.id.attachment_tv, "field 'attachmentTv'");
        view = finder.findRequiredView(source, R.id.grid_view_rl, "field 'grid_view_rl'");
        target.grid_view_rl = finder.castView(view, R.id.grid_view_rl, "field 'grid_view_rl'");
        // call_phone_img and finish_back_img only get click listeners, because the activity has no
        // field for them.
        view = finder.findRequiredView(source, R.id.call_phone_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.finish_back_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Reverses bind: the parent's fields are cleared first, then each field assigned above is
        // set to null so the activity no longer holds its views.
        super.unbind(target);
        target.contractNameTv = null;
        target.addressTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.first_party_unit_tv = null;
        target.first_party_name_tv = null;
        target.first_party_phone_tv = null;
        target.second_party_unit_tv = null;
        target.second_party_name_tv = null;
        target.second_party_phone_tv = null;
        target.attachmentTv = null;
        target.grid_view_rl = null;
    }
}
