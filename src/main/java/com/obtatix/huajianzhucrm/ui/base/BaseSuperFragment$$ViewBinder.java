/*
 * ButterKnife binder that fills the toolbar and search fields of a BaseSuperFragment from its
 * inflated view and clears them again. Each id is looked up as optional, so a layout lacking a
 * view leaves that field null instead of throwing, and castView turns the found view into the
 * field's type. Only the back area gets a click handler, which calls onClickBack; unbind nulls all
 * seven fields.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.CancelEditTextView;

public class BaseSuperFragment$$ViewBinder<T extends BaseSuperFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_toolbar_title, null);
    // A missing view passes through castView as null.
    target.mToolBarTtitle = finder.castView(view, R.id.tv_toolbar_title, "field 'mToolBarTtitle'");
    view = finder.findOptionalView(source, R.id.rl_toolbar_func, null);
    target.mToolbarFuncRl = finder.castView(view, R.id.rl_toolbar_func, "field 'mToolbarFuncRl'");
    view = finder.findOptionalView(source, R.id.iv_toolbar_func, null);
    target.mToolbarFuncIv = finder.castView(view, R.id.iv_toolbar_func, "field 'mToolbarFuncIv'");
    view = finder.findOptionalView(source, R.id.ll_toolbar_search, null);
    target.mLLSearch = finder.castView(view, R.id.ll_toolbar_search, "field 'mLLSearch'");
    view = finder.findOptionalView(source, R.id.et_search, null);
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findOptionalView(source, R.id.tv_toolbar, null);
    target.mToolbarFuncTv = finder.castView(view, R.id.tv_toolbar, "field 'mToolbarFuncTv'");
    view = finder.findOptionalView(source, R.id.rl_toolbar_back, null);
    target.mToolBackRl = finder.castView(view, R.id.rl_toolbar_back, "field 'mToolBackRl'");
    // view still holds the back area from the last lookup; the debouncing listener drops rapid
    // repeat clicks, so one tap calls onClickBack once.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClickBack();
        }
      });
    }
  }

  @Override public void unbind(T target) {
    target.mToolBarTtitle = null;
    target.mToolbarFuncRl = null;
    target.mToolbarFuncIv = null;
    target.mLLSearch = null;
    target.mEtSearch = null;
    target.mToolbarFuncTv = null;
    target.mToolBackRl = null;
  }
}
