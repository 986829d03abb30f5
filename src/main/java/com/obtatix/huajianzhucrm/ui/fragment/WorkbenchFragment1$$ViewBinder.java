/*
 * Connects a WorkbenchFragment1 to the views of its inflated layout. bind looks up each view by id
 * in source through the Finder, casts it to the field's type and stores it in the target, and
 * gives most of them a click listener that forwards to the one target.onClick method. unbind later
 * sets every stored field back to null. A view is bound only once bind has run and stays usable
 * until unbind runs. Four clickable views (sign_img, jr_img, zh_img, mr_img) get a listener but no
 * field.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

/**
 * The type parameter is bounded by WorkbenchFragment1 rather than fixed to it, so a subclass of
 * the fragment can reuse this binder. Extending the base binder lets this one chain to the
 * superclass's bindings.
 */
public class WorkbenchFragment1$$ViewBinder<T extends WorkbenchFragment1> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binder runs first, so its bindings are in place before this fragment's
        // own views are looked up.
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws if source has no view with this id, and puts the description
        // string into the error message. Every id used below must therefore exist in the layout,
        // or bind fails partway through.
        view = finder.findRequiredView(source, R.id.img_xg, "field 'img_xg' and method 'onClick'");
        // castView fails, again using the description, if the found view is not the field's
        // declared type (here ImageView).
        target.img_xg = finder.castView(view, R.id.img_xg, "field 'img_xg'");
        // ButterKnife's DebouncingOnClickListener accepts one click and ignores further clicks on
        // any debounced view until the main loop re-enables them. This stops a double tap from
        // opening two screens. Every listener in this method calls the same target.onClick, which
        // tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_dk, "field 'img_dk' and method 'onClick'");
        target.img_dk = finder.castView(view, R.id.img_dk, "field 'img_dk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_sg, "field 'img_sg' and method 'onClick'");
        target.img_sg = finder.castView(view, R.id.img_sg, "field 'img_sg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_dj, "field 'img_dj' and method 'onClick'");
        target.img_dj = finder.castView(view, R.id.img_dj, "field 'img_dj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_bf, "field 'img_bf' and method 'onClick'");
        target.img_bf = finder.castView(view, R.id.img_bf, "field 'img_bf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_yw, "field 'img_yw' and method 'onClick'");
        target.img_yw = finder.castView(view, R.id.img_yw, "field 'img_yw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_xt, "field 'img_xt' and method 'onClick'");
        target.img_xt = finder.castView(view, R.id.img_xt, "field 'img_xt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_wjq, "field 'img_wjq' and method 'onClick'");
        target.img_wjq = finder.castView(view, R.id.img_wjq, "field 'img_wjq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_ywc, "field 'img_ywc' and method 'onClick'");
        target.img_ywc = finder.castView(view, R.id.img_ywc, "field 'img_ywc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_dys, "field 'img_dys' and method 'onClick'");
        target.img_dys = finder.castView(view, R.id.img_dys, "field 'img_dys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.img_dqr, "field 'img_dqr' and method 'onClick'");
        target.img_dqr = finder.castView(view, R.id.img_dqr, "field 'img_dqr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // usernameTv is bound as a field only and gets no click listener.
        view = finder.findRequiredView(source, R.id.username_tv, "field 'usernameTv'");
        target.usernameTv = finder.castView(view, R.id.username_tv, "field 'usernameTv'");
        // backlogTv is both stored and clickable, the same as the image icons above.
        view = finder.findRequiredView(source, R.id.backlog_tv, "field 'backlogTv' and method 'onClick'");
        target.backlogTv = finder.castView(view, R.id.backlog_tv, "field 'backlogTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The description string reproduces the field name all_taksLy as it stands, so error
        // messages will show that exact spelling.
        view = finder.findRequiredView(source, R.id.all_tasks_ly, "field 'all_taksLy'");
        target.all_taksLy = finder.castView(view, R.id.all_tasks_ly, "field 'all_taksLy'");
        // The four count images and the calendar below are stored only and have no click handling
        // here.
        view = finder.findRequiredView(source, R.id.newCustomersCount_img, "field 'newCustomersCountImg'");
        target.newCustomersCountImg = finder.castView(view, R.id.newCustomersCount_img, "field 'newCustomersCountImg'");
        view = finder.findRequiredView(source, R.id.untreatedCount_img, "field 'untreatedCountImg'");
        target.untreatedCountImg = finder.castView(view, R.id.untreatedCount_img, "field 'untreatedCountImg'");
        view = finder.findRequiredView(source, R.id.lossOrderCount_img, "field 'lossOrderCountImg'");
        target.lossOrderCountImg = finder.castView(view, R.id.lossOrderCount_img, "field 'lossOrderCountImg'");
        view = finder.findRequiredView(source, R.id.invalidCount_img, "field 'invalidCountImg'");
        target.invalidCountImg = finder.castView(view, R.id.invalidCount_img, "field 'invalidCountImg'");
        view = finder.findRequiredView(source, R.id.cal_view, "field 'calView'");
        target.calView = finder.castView(view, R.id.cal_view, "field 'calView'");
        // Listener-only bindings keep no field on the target, so unbind has nothing to clear for
        // these four views.
        view = finder.findRequiredView(source, R.id.sign_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.jr_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.zh_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.mr_img, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }
    @Override
    public void unbind(T target) {
        // The superclass fields are released first, in the same order in which bind chained to
        // them.
        super.unbind(target);
        target.img_xg = null;
        target.img_dk = null;
        target.img_sg = null;
        target.img_dj = null;
        target.img_bf = null;
        target.img_yw = null;
        target.img_xt = null;
        target.img_wjq = null;
        target.img_ywc = null;
        target.img_dys = null;
        target.img_dqr = null;
        target.usernameTv = null;
        target.backlogTv = null;
        target.all_taksLy = null;
        target.newCustomersCountImg = null;
        target.untreatedCountImg = null;
        target.lossOrderCountImg = null;
        target.invalidCountImg = null;
        target.calView = null;
    }
}
