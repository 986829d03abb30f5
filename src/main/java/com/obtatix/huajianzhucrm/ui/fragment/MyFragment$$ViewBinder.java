/*
 * Binds MyFragment's views and clicks after the parent binder has bound its own. It stores three
 * fields: mHead, mNickName and dutyTv. It attaches a DebouncingOnClickListener to log_type, rl_1
 * to rl_5 and sign_tv, and each listener forwards the tapped view to target.OnClick, which
 * dispatches on its id. unbind clears only the three fields, and the listeners stay on their
 * views.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder;

public class MyFragment$$ViewBinder<T extends MyFragment> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  /**
   * target is final because each anonymous listener captures it, so every listener calls OnClick
   * on the fragment bound here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'mHead'");
    target.mHead = finder.castView(view, R.id.head_img, "field 'mHead'");
    // log_type is both a field and a click source, so one lookup serves both, and the description
    // names both for error messages.
    view = finder.findRequiredView(source, R.id.log_type, "field 'mNickName' and method 'OnClick'");
    target.mNickName = finder.castView(view, R.id.log_type, "field 'mNickName'");
    // DebouncingOnClickListener drops taps that follow another too quickly, so a double tap
    // reaches OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.duty_tv, "field 'dutyTv'");
    target.dutyTv = finder.castView(view, R.id.duty_tv, "field 'dutyTv'");
    // These views only carry clicks, so they are looked up but never stored on the target.
    view = finder.findRequiredView(source, R.id.rl_1, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_2, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_3, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_4, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_5, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_tv, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * rl_1 to sign_tv were never stored, so there is nothing else to clear.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mHead = null;
    target.mNickName = null;
    target.dutyTv = null;
  }
}
