/*
 * Looks up the six views that LinkManFragment's layout must contain and assigns them to the
 * fragment's package-visible fields, after the superclass binder has bound the inherited ones.
 * unbind clears the same six fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.widget.FancyIndexer;

public class LinkManFragment$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.fragment.LinkManFragment> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The inherited swipe-refresh views are bound first. findRequiredView fails with the quoted
    // field description when an id is missing from the inflated layout.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.contacts_ly, "field 'contactsLy'");
    target.contactsLy = finder.castView(view, R.id.contacts_ly, "field 'contactsLy'");
    view = finder.findRequiredView(source, R.id.organization_ly, "field 'organizationLy'");
    target.organizationLy = finder.castView(view, R.id.organization_ly, "field 'organizationLy'");
    view = finder.findRequiredView(source, R.id.service_ly, "field 'serviceLy'");
    target.serviceLy = finder.castView(view, R.id.service_ly, "field 'serviceLy'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'");
    target.lv_content = finder.castView(view, R.id.lv_content, "field 'lv_content'");
    // The indexer widget uses the id bar, so this id does not match the field name.
    view = finder.findRequiredView(source, R.id.bar, "field 'mFancyIndexer'");
    target.mFancyIndexer = finder.castView(view, R.id.bar, "field 'mFancyIndexer'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  @Override
  public void unbind(T target) {
    // The superclass fields are released first, then this fragment's fields, in the same order
    // they were bound.
    super.unbind(target);
    target.contactsLy = null;
    target.organizationLy = null;
    target.serviceLy = null;
    target.lv_content = null;
    target.mFancyIndexer = null;
    target.et_search = null;
  }
}
