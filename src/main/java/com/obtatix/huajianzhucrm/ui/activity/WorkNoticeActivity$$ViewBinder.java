/*
 * Connects the views of the notice screen's layout to the matching fields of a WorkNoticeActivity,
 * and routes clicks on eight of them to that activity's onClick. bind looks up each view by id
 * through the ButterKnife Finder and casts it into its field. For the clickable views it also
 * attaches a debouncing listener. unbind later sets those same fields back to null. Both methods
 * first hand the inherited fields to the base screen's binder, so this class and the field list in
 * the activity must be changed together.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The generic bound T lets the same binder fill the fields of WorkNoticeActivity or of any
 * subclass, since every field is reached through target.
 */
public class WorkNoticeActivity$$ViewBinder<T extends WorkNoticeActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Runs first, so the fields declared in the base activity are bound before this screen's
        // own views.
        super.bind(finder, target, source);

        // One local is reused for every lookup; each findRequiredView call overwrites it before
        // the cast and the listener use it.
        View view;
        // The text argument names the field and method for ButterKnife's error message, which it
        // raises when a required id is absent from the inflated layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // DebouncingOnClickListener ignores a repeated click that arrives before it re-enables
        // itself, so a fast double tap calls onClick once. Every clickable view here passes itself
        // to the same onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");



        view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv' and method 'onClick'");
        target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // The field type is EmptyRecyclerView, so the layout must use that class at this id or
        // castView fails when binding.
        view = finder.findRequiredView(source, R.id.empty_recycleview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.empty_recycleview, "field 'recyclerView'");


        view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1' and method 'onClick'");
        target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Badge and label views like this one get no listener; only ids whose message also names
        // 'method' are made clickable.
        view = finder.findRequiredView(source, R.id.msg_number, "field 'msgNumberTv'");
        target.msgNumberTv = finder.castView(view, R.id.msg_number, "field 'msgNumberTv'");

        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
        target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
        view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");


        view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onClick'");
        target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
        target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");


        view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");


        view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3' and method 'onClick'");
        target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
        target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");


        view = finder.findRequiredView(source, R.id.msg_number2, "field 'msgNumberTv2'");
        target.msgNumberTv2 = finder.castView(view, R.id.msg_number2, "field 'msgNumberTv2'");


        view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
        target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");


        view = finder.findRequiredView(source, R.id.rl_4, "field 'rl_4' and method 'onClick'");
        target.rl_4 = finder.castView(view, R.id.rl_4, "field 'rl_4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv_4'");
        target.tv_4 = finder.castView(view, R.id.tv_4, "field 'tv_4'");


        view = finder.findRequiredView(source, R.id.img_4, "field 'img_4'");
        target.img_4 = finder.castView(view, R.id.img_4, "field 'img_4'");


        // seleteLy and checkbox are bound without click listeners; the checkbox's change listener
        // is attached in the activity's onCreate.
        view = finder.findRequiredView(source, R.id.selete_ly, "field 'seleteLy'");
        target.seleteLy = finder.castView(view, R.id.selete_ly, "field 'seleteLy'");

        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");

        view = finder.findRequiredView(source, R.id.read_btn, "field 'read_btn' and method 'onClick'");
        target.read_btn = finder.castView(view, R.id.read_btn, "field 'read_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.delete_btn, "field 'delete_btn' and method 'onClick'");
        target.delete_btn = finder.castView(view, R.id.delete_btn, "field 'delete_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // The base binder clears its own fields first, then every field bound above is nulled so
        // the activity no longer holds its views after unbinding.
        super.unbind(target);
        // The click listeners stay attached to the views; only the activity's references are
        // dropped.
        target.img_back= null;
        target.titleTv= null;
        target.compileTv= null;
        target.recyclerView = null;
        target.rl_1 = null;
        target.msgNumberTv = null;
        target.tv_1= null;
        target.img_1 = null;
        target.rl_2 = null;
        target.tv_2= null;
        target.img_2 = null;
        target.rl_3 = null;
        target.tv_3= null;
        target.msgNumberTv2 = null;
        target.img_3 = null;
        target.rl_4 = null;
        target.tv_4= null;
        target.img_4 = null;
        target.seleteLy = null;
        target.checkbox= null;
        target.read_btn= null;
        target.delete_btn= null;
    }
}
