/*
 * Attaches PersonnelSelectionActivity's view fields to the views in its layout, and later releases
 * them. bind lets the parent binder attach its own fields first. It then looks up each required
 * view by id and casts it to the field's declared type. unbind calls the parent and then sets
 * every one of the fifteen fields back to null. Both methods must name the same fields so that
 * unbinding leaves no view references behind in the activity.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;

public class PersonnelSelectionActivity$$ViewBinder<T extends PersonnelSelectionActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent call comes first, so fields declared in SwipeRefreshBaseActivity are bound before
    // this subclass's fields.
    super.bind(finder, target, source);

    // One holder is reused for every lookup; each findRequiredView overwrites it just before the
    // matching cast reads it.
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from the source. Every
    // id bound here must therefore exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView converts the found view to the type declared on the target field. If the view's
    // type does not match, the error message names the field in the same way.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.personnel_rl, "field 'personnelRl'");
    target.personnelRl = finder.castView(view, R.id.personnel_rl, "field 'personnelRl'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content, "field 'lv_content'");
    // The layout id bar feeds the mFancyIndexer field; the quoted text only labels that field in
    // error messages.
    view = finder.findRequiredView(source, R.id.bar, "field 'mFancyIndexer'");
    target.mFancyIndexer = finder.castView(view, R.id.bar, "field 'mFancyIndexer'");
    view = finder.findRequiredView(source, R.id.organization_ly, "field 'organizationLy'");
    target.organizationLy = finder.castView(view, R.id.organization_ly, "field 'organizationLy'");
    view = finder.findRequiredView(source, R.id.organization_tv, "field 'organizationTv'");
    target.organizationTv = finder.castView(view, R.id.organization_tv, "field 'organizationTv'");
    view = finder.findRequiredView(source, R.id.expandable_lv, "field 'expandableLv'");
    target.expandableLv = finder.castView(view, R.id.expandable_lv, "field 'expandableLv'");
  }

  @Override
  public void unbind(T target) {
    // The parent clears its fields first, then this class clears the fields it bound in bind.
    super.unbind(target);

    // Setting each field to null drops the activity's references to the layout views once
    // unbinding happens.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.personnelRl = null;
    target.lv_content = null;
    target.mFancyIndexer = null;
    target.organizationLy = null;
    target.organizationTv = null;
    target.expandableLv = null;
  }
}
