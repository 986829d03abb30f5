/*
 * Connects LoginActivity's annotated fields and its single onClick handler to the inflated layout.
 * bind looks up each view by resource id through the Finder and casts it into the matching field
 * of the target. For the clickable ids, bind also installs a debouncing listener that forwards to
 * target.onClick, and unbind later clears the same fourteen fields. The ids here have to stay in
 * step with the @Bind fields and the @OnClick id list in LoginActivity.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;

/**
 * Generic over T, so a subclass of LoginActivity can be bound by the same code. The target fields
 * are assigned directly, so they must not be private.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_forget is both stored in a field and wired to onClick, so one lookup serves the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onClick'");
    target.mTvForget = finder.castView(view, R.id.tv_forget, "field 'mTvForget'");
    // The debouncing wrapper ignores a further click that arrives before the previous one has been
    // dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode'");
    target.mTvGetCode = finder.castView(view, R.id.tv_get_code, "field 'mTvGetCode'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye'");
    target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
    view = finder.findRequiredView(source, R.id.ll_one_click_login, "field 'llOneClickLogin'");
    target.llOneClickLogin = finder.castView(view, R.id.ll_one_click_login, "field 'llOneClickLogin'");
    view = finder.findRequiredView(source, R.id.ll_login_phone, "field 'llLoginPhone'");
    target.llLoginPhone = finder.castView(view, R.id.ll_login_phone, "field 'llLoginPhone'");
    view = finder.findRequiredView(source, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    target.mTop_right_tv = finder.castView(view, R.id.log_top_right_tv, "field 'mTop_right_tv'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_policy, "field 'policyTv'");
    target.policyTv = finder.castView(view, R.id.tv_policy, "field 'policyTv'");
    view = finder.findRequiredView(source, R.id.login_account, "field 'login_account'");
    target.login_account = finder.castView(view, R.id.login_account, "field 'login_account'");
    // These ids get no field, only a click listener. All of them funnel into the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_eye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_one_click_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_other_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_password_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_phone_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvForget = null;
    target.mTvProtocol = null;
    target.mEtPhone = null;
    target.mTvGetCode = null;
    target.mEtCode = null;
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mIvEye = null;
    target.llOneClickLogin = null;
    target.llLoginPhone = null;
    target.mTop_right_tv = null;
    target.checkbox = null;
    target.policyTv = null;
    target.login_account = null;
  }
}
