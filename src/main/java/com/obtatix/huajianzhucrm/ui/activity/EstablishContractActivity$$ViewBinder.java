/*
 * Attaches the contract form's on-screen views to an EstablishContractActivity and detaches them
 * again. bind runs the base-class binding first, then looks up each view by id, casts it into the
 * matching activity field and, for the clickable ones, routes clicks through a debouncing listener
 * to the activity's single onClick method. unbind reverses this by clearing the same fields after
 * the base class has cleared its own, so every field set in bind is nulled there too.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class EstablishContractActivity$$ViewBinder<T extends EstablishContractActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T>{
    /**
     * Must run before the activity reads any of these fields. Each findRequiredView call fails
     * with its quoted description if the layout lacks that id, so a renamed or deleted layout view
     * shows up as an error naming the field instead of a later null dereference.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder handles the views declared in SwipeRefreshBaseActivity, so those are in
        // place before this class adds its own.
        super.bind(finder, target, source);
        View view;
        // The same local view is reused for every lookup; its listener is attached right after the
        // cast, while it still points at this view.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view,R.id.img_back,"field 'img_back'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a double tap on back or save reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only read and written by the activity, so no click listener is attached.
        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
        target.title_name_tv =  finder.castView(view,R.id.title_name_tv,"field 'title_name_tv'");
        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
        target.compile_tv = finder.castView(view,R.id.compile_tv,"field 'compile_tv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv1 to tv5 all forward to onClick; the activity decides by view id which of them do
        // anything.
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = finder.castView(view,R.id.tv1,"field 'tv1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2=finder.castView(view,R.id.tv2,"field 'tv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = finder.castView(view,R.id.tv3,"field 'tv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = finder.castView(view,R.id.tv4,"field 'tv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
        target.tv5 = finder.castView(view,R.id.tv5,"field 'tv5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three party-A inputs are plain text fields with no listener; submitData reads them
        // directly.
        view = finder.findRequiredView(source, R.id.partyaCompany_et, "field 'partyaCompanyEt'");
        target.partyaCompanyEt = finder.castView(view,R.id.partyaCompany_et,"field 'partyaCompanyEt'");
        view = finder.findRequiredView(source, R.id.partyaRepresent_et, "field 'partyaRepresentEt'");
        target.partyaRepresentEt = finder.castView(view,R.id.partyaRepresent_et,"field 'partyaRepresentEt'");
        view = finder.findRequiredView(source, R.id.partyaPhone_et, "field 'partyaPhoneEt'");
        target.partyaPhoneEt = finder.castView(view,R.id.partyaPhone_et,"field 'partyaPhoneEt'");
        // Both party-B rows are clickable and share onClick; their text is filled from the
        // personnel picker result.
        view = finder.findRequiredView(source, R.id.partybRepresent_tv, "field 'partybRepresentTv' and method 'onClick'");
        target.partybRepresentTv = finder.castView(view,R.id.partybRepresent_tv,"field 'partybRepresentTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.partybPhone_tv, "field 'partybPhoneTv' and method 'onClick'");
        target.partybPhoneTv = finder.castView(view,R.id.partybPhone_tv,"field 'partybPhoneTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The image grid gets no click listener here; its adapter supplies per-item clicks
        // instead.
        view = finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
        target.picLv = finder.castView(view,R.id.pic_rlv,"field 'picLv'");
    }

    /**
     * Releases the view references so the activity instance does not keep them after its views are
     * gone.
     */
    @Override
    public void unbind(T target) {
        // The base fields are cleared first, then this class clears exactly the fourteen fields it
        // assigned in bind.
        super.unbind(target);
        target.img_back = null;
        target.title_name_tv = null;
        target.compile_tv = null;
        target.tv1 = null;
        target.tv2=null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.partyaCompanyEt = null;
        target.partyaRepresentEt = null;
        target.partyaPhoneEt = null;
        target.partybRepresentTv = null;
        target.partybPhoneTv = null;
        target.picLv = null;

    }
}
