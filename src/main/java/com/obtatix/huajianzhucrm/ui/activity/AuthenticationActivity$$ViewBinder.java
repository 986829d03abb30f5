/*
 * Binds AuthenticationActivity's views after the base binder has run. Six views are cast into
 * fields. Six clickable views, two of which are also fields, get a DebouncingOnClickListener that
 * forwards the clicked view to onViewClicked, which tells them apart by id. unbind clears only the
 * six fields, so the listeners stay on their views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    // The quoted text names both the field and the method, so a missing view reports every use
    // that needed it.
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClicked'");
    target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
    // The debouncing listener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once. Every listener passes the
    // clicked view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fail, "field 'llFail'");
    target.llFail = finder.castView(view, R.id.ll_fail, "field 'llFail'");
    view = finder.findRequiredView(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
    target.ll_tiaokuan = finder.castView(view, R.id.ll_tiaokuan, "field 'll_tiaokuan'");
    // This view and the three after it are looked up only to attach a listener. No field holds
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bt_confirm_reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tiaokuan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etName = null;
    target.etIdCard = null;
    target.ivAgree = null;
    target.btConfirm = null;
    target.llFail = null;
    target.ll_tiaokuan = null;
  }
}
