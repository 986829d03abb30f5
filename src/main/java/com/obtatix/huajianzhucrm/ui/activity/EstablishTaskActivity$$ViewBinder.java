/*
 * Binds the task-creation screen's views into an EstablishTaskActivity instance and undoes that
 * binding. bind first lets the base binder bind its own fields. It then finds each view by id in
 * source, casts it to its field's type and stores it on target. Nine of the views also get a
 * debounced click listener, and every listener forwards to the same target.Onclick. unbind calls
 * the base unbind and then clears every field that bind set, so the views can be released.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T extends EstablishTaskActivity, so a subclass of the activity can reuse this
 * binder and still reach the fields and Onclick declared there.
 */
public class EstablishTaskActivity$$ViewBinder<T extends EstablishTaskActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in SwipeRefreshBaseActivity are already set
    // before this class binds its own.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is not
    // in the inflated layout, so a missing view stops binding at that id. It does not leave the
    // field null.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'Onclick'");
    // castView checks that the found view is a LinearLayout before the assignment, and reports the
    // quoted field name if it is not.
    target.img_back = (LinearLayout) finder.castView(view, R.id.img_back, "field 'img_back'");
    // DebouncingOnClickListener lets ButterKnife drop rapid repeated clicks before they reach
    // Onclick, so one tap on back or submit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = (TextView) finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = (View) finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = (EditText) finder.castView(view, R.id.et1, "field 'et1'");
    // The field et4 is bound to the layout id et_input, so the field name and the id differ for
    // this one view.
    view = (View) finder.findRequiredView(source, R.id.et_input, "field 'et4'");
    target.et4 = (EditText) finder.castView(view, R.id.et_input, "field 'et4'");
    view = (View) finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = (EditText) finder.castView(view, R.id.et2, "field 'et2'");
    view = (View) finder.findRequiredView(source, R.id.et3, "field 'et3'");
    target.et3 = (EditText) finder.castView(view, R.id.et3, "field 'et3'");
    view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'Onclick'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    (view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'Onclick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
    view = (View) finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'Onclick'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    (view = (View) finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'Onclick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv4 = (TextView) finder.castView(view, R.id.tv4, "field 'tv4'");
    view = (View) finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'Onclick'");
    target.tv5 = (TextView) finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_img1, "field 'add_img1' and method 'Onclick'");
    target.add_img1 = (ImageView) finder.castView(view, R.id.add_img1, "field 'add_img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.add_img2, "field 'add_img2' and method 'Onclick'");
    target.add_img2 = (ImageView) finder.castView(view, R.id.add_img2, "field 'add_img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The two RecyclerViews and picLv get no click listener here; taps on their items go through
    // the adapters that the activity installs.
    view = (View) finder.findRequiredView(source, R.id.linkman_lv1, "field 'linkmnalv1'");
    target.linkmnalv1 = (RecyclerView) finder.castView(view, R.id.linkman_lv1, "field 'linkmnalv1'");
    view = (View) finder.findRequiredView(source, R.id.linkman_lv2, "field 'linkmanlv2'");
    target.linkmanlv2 = (RecyclerView) finder.castView(view, R.id.linkman_lv2, "field 'linkmanlv2'");
    view = (View) finder.findRequiredView(source, R.id.submit_ly, "field 'submit_ly' and method 'Onclick'");
    target.submit_ly = (LinearLayout) finder.castView(view, R.id.submit_ly, "field 'submit_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pic_rlv, "field 'picLv'");
    target.picLv = (RecyclerView) finder.castView(view, R.id.pic_rlv, "field 'picLv'");
  }

  @Override
  public void unbind(T target) {
    // The base class clears its own bindings first, then this method clears only the fields that
    // this bind assigned.
    super.unbind(target);
    // Setting each field to null drops the activity's references to the views; any access after
    // unbind sees null.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.et1 = null;
    target.et4 = null;
    target.et2 = null;
    target.et3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.add_img1 = null;
    target.add_img2 = null;
    target.linkmnalv1 = null;
    target.linkmanlv2 = null;
    target.submit_ly = null;
    target.picLv = null;
  }
}
