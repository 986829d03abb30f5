/*
 * Connects the views of the task detail layout to fields of TaskDetilsActivity and sends their
 * clicks to the activity's one onClick method. bind runs the parent binder first. It then looks up
 * each layout id through the Finder, casts the view to the field's declared type and stores it on
 * the target. Ids that also react to taps get a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears every field that bind sets, after the parent clears its own. bind
 * needs the layout already present in source, and the fields must not be read after unbind.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.huajianzhucrm.R;

/**
 * The type bound lets bind write TaskDetilsActivity's fields directly. Extending the base
 * activity's binder means one bind call on this class also fills the fields that the swipe-refresh
 * base class declares.
 */
public class TaskDetilsActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.TaskDetilsActivity> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder hides which kind of source is searched, and source holds the inflated views. target is
   * final because every anonymous listener below captures it and calls back into it long after
   * bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base-class fields are set before any field of this
    // activity. It also means a missing view in the base layout fails before the lookups below
    // start.
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each view is stored on its field or given its listener
    // before the next lookup replaces it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // description goes into that error. A layout that drops img_back therefore stops bind here
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    // castView checks the found view against the field's declared type and reports a mismatch with
    // this description. Changing a view's class in the layout must go with changing the field's
    // type.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The debouncing listener drops further taps until the main thread re-enables it. A quick
    // double tap on the back button therefore reaches onClick once, not twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every clickable view in this binder forwards to the same onClick with itself as the
          // argument, so onClick has to tell the sources apart by the view it receives.
          target.onClick(p0);
        }
      });
    // The field name titleTv differs from the id title_name_tv, and the binding follows the id.
    // Renaming the id in the layout means changing it here and in the description string together.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.project_name_tv, "field 'project_name_tv'");
    target.project_name_tv = finder.castView(view, R.id.project_name_tv, "field 'project_name_tv'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv'");
    target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.plant_start_time_tv, "field 'plant_start_time_tv'");
    target.plant_start_time_tv = finder.castView(view, R.id.plant_start_time_tv, "field 'plant_start_time_tv'");
    view = finder.findRequiredView(source, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    target.timeLimit_tv = finder.castView(view, R.id.timeLimit_tv, "field 'timeLimit_tv'");
    view = finder.findRequiredView(source, R.id.item_name_tv2, "field 'item_name_tv2'");
    target.item_name_tv2 = finder.castView(view, R.id.item_name_tv2, "field 'item_name_tv2'");
    view = finder.findRequiredView(source, R.id.project_leader_tv, "field 'project_leader_tv'");
    target.project_leader_tv = finder.castView(view, R.id.project_leader_tv, "field 'project_leader_tv'");
    // recyclerView1 and recyclerView2 are bound only as views here. Their adapters and layout
    // managers are not set in this binder.
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    // all_ly, materials_ly, equipment_ly and construction_ly are bound only as plain fields, with
    // no click handling attached. Each sits next to the list it appears with in the layout.
    view = finder.findRequiredView(source, R.id.all_ly, "field 'all_ly'");
    target.all_ly = finder.castView(view, R.id.all_ly, "field 'all_ly'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.materials_ly, "field 'materials_ly'");
    target.materials_ly = finder.castView(view, R.id.materials_ly, "field 'materials_ly'");
    // The id materials_recycle fills the field materialsrecyclerView, and equipment_recycle below
    // fills equipmentrecyclerView. The field and id names differ, so a search by one name will not
    // find the other.
    view = finder.findRequiredView(source, R.id.materials_recycle, "field 'materialsrecyclerView'");
    target.materialsrecyclerView = finder.castView(view, R.id.materials_recycle, "field 'materialsrecyclerView'");
    view = finder.findRequiredView(source, R.id.equipment_ly, "field 'equipment_ly'");
    target.equipment_ly = finder.castView(view, R.id.equipment_ly, "field 'equipment_ly'");
    view = finder.findRequiredView(source, R.id.equipment_recycle, "field 'equipmentrecyclerView'");
    target.equipmentrecyclerView = finder.castView(view, R.id.equipment_recycle, "field 'equipmentrecyclerView'");
    view = finder.findRequiredView(source, R.id.construction_ly, "field 'construction_ly'");
    target.construction_ly = finder.castView(view, R.id.construction_ly, "field 'construction_ly'");
    view = finder.findRequiredView(source, R.id.construction_bottom_tv, "field 'construction_bottom_tv'");
    target.construction_bottom_tv = finder.castView(view, R.id.construction_bottom_tv, "field 'construction_bottom_tv'");
    view = finder.findRequiredView(source, R.id.construction_workload_tv, "field 'construction_workload_tv'");
    target.construction_workload_tv = finder.castView(view, R.id.construction_workload_tv, "field 'construction_workload_tv'");
    view = finder.findRequiredView(source, R.id.construction_unitPrice_tv, "field 'construction_unitPrice_tv'");
    target.construction_unitPrice_tv = finder.castView(view, R.id.construction_unitPrice_tv, "field 'construction_unitPrice_tv'");
    view = finder.findRequiredView(source, R.id.construction_totalPrice_tv, "field 'construction_totalPrice_tv'");
    target.construction_totalPrice_tv = finder.castView(view, R.id.construction_totalPrice_tv, "field 'construction_totalPrice_tv'");
    view = finder.findRequiredView(source, R.id.construction_supplier_tv, "field 'construction_supplier_tv'");
    target.construction_supplier_tv = finder.castView(view, R.id.construction_supplier_tv, "field 'construction_supplier_tv'");
    // construction_call is both stored and made clickable. The listener goes on the same view that
    // was just cast and assigned, so the field and the click source are one object.
    view = finder.findRequiredView(source, R.id.construction_call, "field 'construction_call' and method 'onClick'");
    target.construction_call = finder.castView(view, R.id.construction_call, "field 'construction_call'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The views ending in _to and _see that follow all get the same forwarding listener. Which
    // screen or dialog each tap opens depends entirely on onClick's handling of the view it
    // receives.
    view = finder.findRequiredView(source, R.id.construction_supplier_to, "field 'construction_supplier_to' and method 'onClick'");
    target.construction_supplier_to = finder.castView(view, R.id.construction_supplier_to, "field 'construction_supplier_to'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_startDate_tv, "field 'construction_startDate_tv'");
    target.construction_startDate_tv = finder.castView(view, R.id.construction_startDate_tv, "field 'construction_startDate_tv'");
    view = finder.findRequiredView(source, R.id.construction_startDate_to, "field 'construction_startDate_to' and method 'onClick'");
    target.construction_startDate_to = finder.castView(view, R.id.construction_startDate_to, "field 'construction_startDate_to'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The progress bar is fetched like any other view. castView fails during bind if the layout
    // element is not the type the field declares, so a wrong element type shows up at once rather
    // than on first use.
    view = finder.findRequiredView(source, R.id.construction_progressBar, "field 'construction_progressBar'");
    target.construction_progressBar = finder.castView(view, R.id.construction_progressBar, "field 'construction_progressBar'");
    view = finder.findRequiredView(source, R.id.construction_progressBar_tv, "field 'construction_progressBar_tv'");
    target.construction_progressBar_tv = finder.castView(view, R.id.construction_progressBar_tv, "field 'construction_progressBar_tv'");
    view = finder.findRequiredView(source, R.id.construction_progressBar_to, "field 'construction_progressBar_to' and method 'onClick'");
    target.construction_progressBar_to = finder.castView(view, R.id.construction_progressBar_to, "field 'construction_progressBar_to'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_acceptance_inspection_tv, "field 'construction_acceptance_inspection_tv'");
    target.construction_acceptance_inspection_tv = finder.castView(view, R.id.construction_acceptance_inspection_tv, "field 'construction_acceptance_inspection_tv'");
    view = finder.findRequiredView(source, R.id.construction_acceptance_inspection_to, "field 'construction_acceptance_inspection_to' and method 'onClick'");
    target.construction_acceptance_inspection_to = finder.castView(view, R.id.construction_acceptance_inspection_to, "field 'construction_acceptance_inspection_to'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_settlementStatus_tv, "field 'construction_settlementStatus_tv'");
    target.construction_settlementStatus_tv = finder.castView(view, R.id.construction_settlementStatus_tv, "field 'construction_settlementStatus_tv'");
    view = finder.findRequiredView(source, R.id.construction_commander_tv, "field 'construction_commander_tv'");
    target.construction_commander_tv = finder.castView(view, R.id.construction_commander_tv, "field 'construction_commander_tv'");
    // construction_list1 and construction_list2 are bound without listeners. Any item or row
    // clicks inside them have to be set up by the activity itself.
    view = finder.findRequiredView(source, R.id.construction_list1, "field 'construction_list1'");
    target.construction_list1 = finder.castView(view, R.id.construction_list1, "field 'construction_list1'");
    view = finder.findRequiredView(source, R.id.construction_list2, "field 'construction_list2'");
    target.construction_list2 = finder.castView(view, R.id.construction_list2, "field 'construction_list2'");
    view = finder.findRequiredView(source, R.id.construction_settlementStatus_to, "field 'construction_settlementStatus_to' and method 'onClick'");
    target.construction_settlementStatus_to = finder.castView(view, R.id.construction_settlementStatus_to, "field 'construction_settlementStatus_to'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_startDate_see, "field 'construction_startDate_see' and method 'onClick'");
    target.construction_startDate_see = finder.castView(view, R.id.construction_startDate_see, "field 'construction_startDate_see'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_acceptance_inspection_see, "field 'construction_acceptance_inspection_see' and method 'onClick'");
    target.construction_acceptance_inspection_see = finder.castView(view, R.id.construction_acceptance_inspection_see, "field 'construction_acceptance_inspection_see'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.construction_settlementStatus_see, "field 'construction_settlementStatus_see' and method 'onClick'");
    target.construction_settlementStatus_see = finder.castView(view, R.id.construction_settlementStatus_see, "field 'construction_settlementStatus_see'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The settlement group starts here. Only the settle_accounts_type view inside it reacts to
    // taps through this binder.
    view = finder.findRequiredView(source, R.id.settle_accounts_ly, "field 'settle_accounts_ly'");
    target.settle_accounts_ly = finder.castView(view, R.id.settle_accounts_ly, "field 'settle_accounts_ly'");
    view = finder.findRequiredView(source, R.id.settle_accounts_type, "field 'settle_accounts_type' and method 'onClick'");
    target.settle_accounts_type = finder.castView(view, R.id.settle_accounts_type, "field 'settle_accounts_type'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    target.totalPrice_tv = finder.castView(view, R.id.totalPrice_tv, "field 'totalPrice_tv'");
    view = finder.findRequiredView(source, R.id.priceDetail_tv, "field 'priceDetail_tv'");
    target.priceDetail_tv = finder.castView(view, R.id.priceDetail_tv, "field 'priceDetail_tv'");
    view = finder.findRequiredView(source, R.id.deductionAmount_tv, "field 'deductionAmount_tv'");
    target.deductionAmount_tv = finder.castView(view, R.id.deductionAmount_tv, "field 'deductionAmount_tv'");
    view = finder.findRequiredView(source, R.id.realAmount_tv, "field 'realAmount_tv'");
    target.realAmount_tv = finder.castView(view, R.id.realAmount_tv, "field 'realAmount_tv'");
    // not_pay_type_ly is a layout field that also takes clicks, so the whole row area forwards to
    // onClick and not just a text view inside it.
    view = finder.findRequiredView(source, R.id.not_pay_type_ly, "field 'not_pay_type_ly' and method 'onClick'");
    target.not_pay_type_ly = finder.castView(view, R.id.not_pay_type_ly, "field 'not_pay_type_ly'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // already_lv, settle_bottom_tv, bottom_ly and recyclerView3 are bound without listeners and
    // are the last fields that unbind clears.
    view = finder.findRequiredView(source, R.id.already_lv, "field 'already_lv'");
    target.already_lv = finder.castView(view, R.id.already_lv, "field 'already_lv'");
    view = finder.findRequiredView(source, R.id.settle_bottom_tv, "field 'settle_bottom_tv'");
    target.settle_bottom_tv = finder.castView(view, R.id.settle_bottom_tv, "field 'settle_bottom_tv'");
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottom_ly'");
    target.bottom_ly = finder.castView(view, R.id.bottom_ly, "field 'bottom_ly'");
    view = finder.findRequiredView(source, R.id.recyclerView3, "field 'recyclerView3'");
    target.recyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'recyclerView3'");
    // tv1 through tv4 are bound for clicks only and have no field on the activity. They are absent
    // from unbind, and a missing one still makes bind throw because the lookup is required.
    view = finder.findRequiredView(source, R.id.tv1, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // As with tv1, the description names only the method, which is all the error message can
    // report if tv2 is missing.
    view = finder.findRequiredView(source, R.id.tv2, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv3 follows the same click-only pattern, with the listener holding the only reference this
    // binder keeps to the view.
    view = finder.findRequiredView(source, R.id.tv3, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tv4 is the last lookup. If every required id before it was found, bind finishes with all
    // fields set and all listeners attached.
    view = finder.findRequiredView(source, R.id.tv4, "method 'onClick'");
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
   * unbind sets to null each field that bind assigned, so the activity stops holding views once
   * the binding is released. The click listeners set in bind are left as they are on their views.
   */
  @Override public void unbind(T target) {
    // The parent's unbind runs first, clearing the base-class fields before this class's own. This
    // is the same parent-first order that bind uses.
    super.unbind(target);

    // From here on the fields are null. Any code that runs after unbind and reads them, such as a
    // late network or timer callback in the activity, has to check for null first.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.project_name_tv = null;
    target.type_tv = null;
    target.name_tv = null;
    target.plant_start_time_tv = null;
    target.timeLimit_tv = null;
    target.item_name_tv2 = null;
    target.project_leader_tv = null;
    target.recyclerView1 = null;
    target.all_ly = null;
    target.recyclerView2 = null;
    target.materials_ly = null;
    target.materialsrecyclerView = null;
    target.equipment_ly = null;
    target.equipmentrecyclerView = null;
    target.construction_ly = null;
    target.construction_bottom_tv = null;
    target.construction_workload_tv = null;
    target.construction_unitPrice_tv = null;
    target.construction_totalPrice_tv = null;
    target.construction_supplier_tv = null;
    target.construction_call = null;
    target.construction_supplier_to = null;
    target.construction_startDate_tv = null;
    target.construction_startDate_to = null;
    target.construction_progressBar = null;
    target.construction_progressBar_tv = null;
    target.construction_progressBar_to = null;
    target.construction_acceptance_inspection_tv = null;
    target.construction_acceptance_inspection_to = null;
    target.construction_settlementStatus_tv = null;
    target.construction_commander_tv = null;
    target.construction_list1 = null;
    target.construction_list2 = null;
    target.construction_settlementStatus_to = null;
    target.construction_startDate_see = null;
    target.construction_acceptance_inspection_see = null;
    target.construction_settlementStatus_see = null;
    target.settle_accounts_ly = null;
    target.settle_accounts_type = null;
    target.totalPrice_tv = null;
    target.priceDetail_tv = null;
    target.deductionAmount_tv = null;
    target.realAmount_tv = null;
    target.not_pay_type_ly = null;
    target.already_lv = null;
    target.settle_bottom_tv = null;
    target.bottom_ly = null;
    // recyclerView3 is the final field cleared, which matches the last field assigned in bind.
    target.recyclerView3 = null;
  }
}
