/*
 * Connects the create-project layout to the activity's annotated fields. bind looks up each
 * required view by resource id and casts it into the matching field. Clickable views also get a
 * debouncing listener that forwards to the activity's single onClick switch. unbind nulls the same
 * fields. The superclass binder runs first in both methods, so views declared by the base activity
 * are handled before these.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Generic over the activity type so a subclass of CreateProjectActivity can reuse this binder.
 * Fields are assigned directly on target, which is why the activity's bound fields cannot be
 * private.
 */
public class CreateProjectActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.CreateProjectActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * Runs once per binding, with finder resolving views against source. If an id is missing,
   * findRequiredView throws; if a view has the wrong type, castView throws. Either way the quoted
   * field and method text goes into the message, so the layout must contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base activity's views first; without this the inherited view fields would stay
    // null.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // re-enable step queued by the previous click, so a fast double tap starts only one dialog,
    // picker or save.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method calls the same target.onClick, which tells the sources
          // apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'title_name_tv'");
    target.title_name_tv = finder.castView(view, R.id.title_name_tv, "field 'title_name_tv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compile_tv' and method 'onClick'");
    target.compile_tv = finder.castView(view, R.id.compile_tv, "field 'compile_tv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The text inputs bound from here on get no listener; the activity only reads their contents
    // when it submits.
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    view = finder.findRequiredView(source, R.id.partyaCompany_et, "field 'partyaCompany_et'");
    target.partyaCompany_et = finder.castView(view, R.id.partyaCompany_et, "field 'partyaCompany_et'");
    view = finder.findRequiredView(source, R.id.partyaRepresent_et, "field 'partyaRepresent_et'");
    target.partyaRepresent_et = finder.castView(view, R.id.partyaRepresent_et, "field 'partyaRepresent_et'");
    view = finder.findRequiredView(source, R.id.partyaPhone_et, "field 'partyaPhone_et'");
    target.partyaPhone_et = finder.castView(view, R.id.partyaPhone_et, "field 'partyaPhone_et'");
    view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
    target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
    view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.et5, "field 'et5'");
    target.et5 = finder.castView(view, R.id.et5, "field 'et5'");
    view = finder.findRequiredView(source, R.id.et6, "field 'et6'");
    target.et6 = finder.castView(view, R.id.et6, "field 'et6'");
    view = finder.findRequiredView(source, R.id.et7, "field 'et7'");
    target.et7 = finder.castView(view, R.id.et7, "field 'et7'");
    // The two party-B views are clickable TextViews rather than inputs; either one opens the
    // personnel picker, whose result fills both.
    view = finder.findRequiredView(source, R.id.partybRepresent_tv, "field 'partybRepresentTv' and method 'onClick'");
    target.partybRepresentTv = finder.castView(view, R.id.partybRepresent_tv, "field 'partybRepresentTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.partybPhone_tv, "field 'partybPhoneTv' and method 'onClick'");
    target.partybPhoneTv = finder.castView(view, R.id.partybPhone_tv, "field 'partybPhoneTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, after the base binder clears its own, so the activity
   * keeps no view references once unbound. The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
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
    target.tv1 = null;
    target.et_input = null;
    target.partyaCompany_et = null;
    target.partyaRepresent_et = null;
    target.partyaPhone_et = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.partybRepresentTv = null;
    target.partybPhoneTv = null;
  }
}
