/*
 * Binds the views of AddChangeSchemesActivity1's layout to the activity's fields through Butter
 * Knife, and releases them again. bind first lets the SwipeRefreshBaseActivity binder fill the
 * inherited fields. It then looks up 60 views by resource id and assigns each to a field on the
 * target. unbind clears the same 60 fields in the same order after the base binder has cleared its
 * own. Both methods have to list exactly the same fields, or a field is either never set or never
 * released.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import com.obtatix.huajianzhucrm.R;

/**
 * The bound T ties this binder to AddChangeSchemesActivity1 and its subclasses. Extending the base
 * activity's binder means fields declared in SwipeRefreshBaseActivity are handled by the parent
 * and are not repeated here.
 */
public class AddChangeSchemesActivity1$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.AddChangeSchemesActivity1> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder hides what kind of object source is, such as an Activity or a View, so the same lookups
   * work for either. Each field is bound in two steps: a required lookup by id, then a cast into
   * the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // This call comes first so the inherited fields are bound before the subclass fields. Without
    // it the base activity's views would stay null.
    super.bind(finder, target, source);

    // A single local is reused for every lookup, since each view is needed only until it is cast
    // into its field.
    View view;
    // findRequiredView throws if the id is not found under source, and its message uses the quoted
    // description. The layout must therefore contain every id in this method, and an optional view
    // would need a different lookup.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    // castView infers the target type from the declared type of img_back. If the layout's view is
    // a different class, the failure names the field from the description rather than surfacing as
    // a bare ClassCastException.
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv'");
    target.addTv = finder.castView(view, R.id.add_tv, "field 'addTv'");
    view = finder.findRequiredView(source, R.id.all_money_tv, "field 'all_money_tv'");
    target.all_money_tv = finder.castView(view, R.id.all_money_tv, "field 'all_money_tv'");
    view = finder.findRequiredView(source, R.id.all_day_tv, "field 'all_day_tv'");
    target.all_day_tv = finder.castView(view, R.id.all_day_tv, "field 'all_day_tv'");
    // et1 to et4 start a repeated pattern of four inputs. The same pattern follows with the
    // prefixes A, B, C and D, giving five groups of four bound in the same order.
    view = finder.findRequiredView(source, R.id.et1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et1, "field 'et1'");
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.et3, "field 'et3'");
    target.et3 = finder.castView(view, R.id.et3, "field 'et3'");
    view = finder.findRequiredView(source, R.id.et4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.Aet1, "field 'Aet1'");
    target.Aet1 = finder.castView(view, R.id.Aet1, "field 'Aet1'");
    view = finder.findRequiredView(source, R.id.Aet2, "field 'Aet2'");
    target.Aet2 = finder.castView(view, R.id.Aet2, "field 'Aet2'");
    view = finder.findRequiredView(source, R.id.Aet3, "field 'Aet3'");
    target.Aet3 = finder.castView(view, R.id.Aet3, "field 'Aet3'");
    view = finder.findRequiredView(source, R.id.Aet4, "field 'Aet4'");
    target.Aet4 = finder.castView(view, R.id.Aet4, "field 'Aet4'");
    view = finder.findRequiredView(source, R.id.Bet1, "field 'Bet1'");
    target.Bet1 = finder.castView(view, R.id.Bet1, "field 'Bet1'");
    view = finder.findRequiredView(source, R.id.Bet2, "field 'Bet2'");
    target.Bet2 = finder.castView(view, R.id.Bet2, "field 'Bet2'");
    view = finder.findRequiredView(source, R.id.Bet3, "field 'Bet3'");
    target.Bet3 = finder.castView(view, R.id.Bet3, "field 'Bet3'");
    view = finder.findRequiredView(source, R.id.Bet4, "field 'Bet4'");
    target.Bet4 = finder.castView(view, R.id.Bet4, "field 'Bet4'");
    view = finder.findRequiredView(source, R.id.Cet1, "field 'Cet1'");
    target.Cet1 = finder.castView(view, R.id.Cet1, "field 'Cet1'");
    view = finder.findRequiredView(source, R.id.Cet2, "field 'Cet2'");
    target.Cet2 = finder.castView(view, R.id.Cet2, "field 'Cet2'");
    view = finder.findRequiredView(source, R.id.Cet3, "field 'Cet3'");
    target.Cet3 = finder.castView(view, R.id.Cet3, "field 'Cet3'");
    view = finder.findRequiredView(source, R.id.Cet4, "field 'Cet4'");
    target.Cet4 = finder.castView(view, R.id.Cet4, "field 'Cet4'");
    view = finder.findRequiredView(source, R.id.Det1, "field 'Det1'");
    target.Det1 = finder.castView(view, R.id.Det1, "field 'Det1'");
    view = finder.findRequiredView(source, R.id.Det2, "field 'Det2'");
    target.Det2 = finder.castView(view, R.id.Det2, "field 'Det2'");
    view = finder.findRequiredView(source, R.id.Det3, "field 'Det3'");
    target.Det3 = finder.castView(view, R.id.Det3, "field 'Det3'");
    view = finder.findRequiredView(source, R.id.Det4, "field 'Det4'");
    target.Det4 = finder.castView(view, R.id.Det4, "field 'Det4'");
    // Here the field names do not follow the id names. rv_one takes pic_lv, and rv_two to rv_five
    // take Apic_lv to Dpic_lv. Renaming either side means changing the id, the field and the
    // description string together.
    view = finder.findRequiredView(source, R.id.pic_lv, "field 'rv_one'");
    target.rv_one = finder.castView(view, R.id.pic_lv, "field 'rv_one'");
    view = finder.findRequiredView(source, R.id.Apic_lv, "field 'rv_two'");
    target.rv_two = finder.castView(view, R.id.Apic_lv, "field 'rv_two'");
    view = finder.findRequiredView(source, R.id.Bpic_lv, "field 'rv_three'");
    target.rv_three = finder.castView(view, R.id.Bpic_lv, "field 'rv_three'");
    view = finder.findRequiredView(source, R.id.Cpic_lv, "field 'rv_four'");
    target.rv_four = finder.castView(view, R.id.Cpic_lv, "field 'rv_four'");
    view = finder.findRequiredView(source, R.id.Dpic_lv, "field 'rv_five'");
    target.rv_five = finder.castView(view, R.id.Dpic_lv, "field 'rv_five'");
    // There are delete views only for the A to D groups. The unprefixed group has none, so a loop
    // over five groups would not fit these four lookups.
    view = finder.findRequiredView(source, R.id.Adelete_tv, "field 'AdeleteTv'");
    target.AdeleteTv = finder.castView(view, R.id.Adelete_tv, "field 'AdeleteTv'");
    view = finder.findRequiredView(source, R.id.Bdelete_tv, "field 'BdeleteTv'");
    target.BdeleteTv = finder.castView(view, R.id.Bdelete_tv, "field 'BdeleteTv'");
    view = finder.findRequiredView(source, R.id.Cdelete_tv, "field 'CdeleteTv'");
    target.CdeleteTv = finder.castView(view, R.id.Cdelete_tv, "field 'CdeleteTv'");
    view = finder.findRequiredView(source, R.id.Ddelete_tv, "field 'DdeleteTv'");
    target.DdeleteTv = finder.castView(view, R.id.Ddelete_tv, "field 'DdeleteTv'");
    // The ids inclue1 to inclue4 are used as spelled, and their field names match them exactly.
    view = finder.findRequiredView(source, R.id.inclue1, "field 'inclue1'");
    target.inclue1 = finder.castView(view, R.id.inclue1, "field 'inclue1'");
    view = finder.findRequiredView(source, R.id.inclue2, "field 'inclue2'");
    target.inclue2 = finder.castView(view, R.id.inclue2, "field 'inclue2'");
    view = finder.findRequiredView(source, R.id.inclue3, "field 'inclue3'");
    target.inclue3 = finder.castView(view, R.id.inclue3, "field 'inclue3'");
    view = finder.findRequiredView(source, R.id.inclue4, "field 'inclue4'");
    target.inclue4 = finder.castView(view, R.id.inclue4, "field 'inclue4'");
    // add_bottomLy is bound from the id add_bottom, so the two names differ only by the suffix on
    // the field.
    view = finder.findRequiredView(source, R.id.add_bottom, "field 'add_bottomLy'");
    target.add_bottomLy = finder.castView(view, R.id.add_bottom, "field 'add_bottomLy'");
    // Each of the five groups has one radio group and three buttons. That makes five blocks of
    // four lookups, starting with the unprefixed radiogroup bound to radioGroup1.
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup1'");
    target.radioGroup1 = finder.castView(view, R.id.radiogroup, "field 'radioGroup1'");
    view = finder.findRequiredView(source, R.id.radiobtn1, "field 'radiobtn1'");
    target.radiobtn1 = finder.castView(view, R.id.radiobtn1, "field 'radiobtn1'");
    view = finder.findRequiredView(source, R.id.radiobtn2, "field 'radiobtn2'");
    target.radiobtn2 = finder.castView(view, R.id.radiobtn2, "field 'radiobtn2'");
    view = finder.findRequiredView(source, R.id.radiobtn3, "field 'radiobtn3'");
    target.radiobtn3 = finder.castView(view, R.id.radiobtn3, "field 'radiobtn3'");
    // Same shape as the unprefixed block, for the A group.
    view = finder.findRequiredView(source, R.id.Aradiogroup, "field 'AradioGroup1'");
    target.AradioGroup1 = finder.castView(view, R.id.Aradiogroup, "field 'AradioGroup1'");
    view = finder.findRequiredView(source, R.id.Aradiobtn1, "field 'Aradiobtn1'");
    target.Aradiobtn1 = finder.castView(view, R.id.Aradiobtn1, "field 'Aradiobtn1'");
    view = finder.findRequiredView(source, R.id.Aradiobtn2, "field 'Aradiobtn2'");
    target.Aradiobtn2 = finder.castView(view, R.id.Aradiobtn2, "field 'Aradiobtn2'");
    view = finder.findRequiredView(source, R.id.Aradiobtn3, "field 'Aradiobtn3'");
    target.Aradiobtn3 = finder.castView(view, R.id.Aradiobtn3, "field 'Aradiobtn3'");
    // Same shape again for the B group.
    view = finder.findRequiredView(source, R.id.Bradiogroup, "field 'BradioGroup1'");
    target.BradioGroup1 = finder.castView(view, R.id.Bradiogroup, "field 'BradioGroup1'");
    view = finder.findRequiredView(source, R.id.Bradiobtn1, "field 'Bradiobtn1'");
    target.Bradiobtn1 = finder.castView(view, R.id.Bradiobtn1, "field 'Bradiobtn1'");
    view = finder.findRequiredView(source, R.id.Bradiobtn2, "field 'Bradiobtn2'");
    target.Bradiobtn2 = finder.castView(view, R.id.Bradiobtn2, "field 'Bradiobtn2'");
    view = finder.findRequiredView(source, R.id.Bradiobtn3, "field 'Bradiobtn3'");
    target.Bradiobtn3 = finder.castView(view, R.id.Bradiobtn3, "field 'Bradiobtn3'");
    // C group block. Its ids Cradiogroup and Cradiobtn1 to Cradiobtn3 must all exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.Cradiogroup, "field 'CradioGroup1'");
    target.CradioGroup1 = finder.castView(view, R.id.Cradiogroup, "field 'CradioGroup1'");
    view = finder.findRequiredView(source, R.id.Cradiobtn1, "field 'Cradiobtn1'");
    target.Cradiobtn1 = finder.castView(view, R.id.Cradiobtn1, "field 'Cradiobtn1'");
    view = finder.findRequiredView(source, R.id.Cradiobtn2, "field 'Cradiobtn2'");
    target.Cradiobtn2 = finder.castView(view, R.id.Cradiobtn2, "field 'Cradiobtn2'");
    view = finder.findRequiredView(source, R.id.Cradiobtn3, "field 'Cradiobtn3'");
    target.Cradiobtn3 = finder.castView(view, R.id.Cradiobtn3, "field 'Cradiobtn3'");
    // D group block. As with every earlier block, each id must already exist in the layout.
    view = finder.findRequiredView(source, R.id.Dradiogroup, "field 'DradioGroup1'");
    target.DradioGroup1 = finder.castView(view, R.id.Dradiogroup, "field 'DradioGroup1'");
    view = finder.findRequiredView(source, R.id.Dradiobtn1, "field 'Dradiobtn1'");
    target.Dradiobtn1 = finder.castView(view, R.id.Dradiobtn1, "field 'Dradiobtn1'");
    view = finder.findRequiredView(source, R.id.Dradiobtn2, "field 'Dradiobtn2'");
    target.Dradiobtn2 = finder.castView(view, R.id.Dradiobtn2, "field 'Dradiobtn2'");
    // This is the last lookup. If any earlier lookup or cast throws, the fields assigned before it
    // stay set and every later field keeps its old value.
    view = finder.findRequiredView(source, R.id.Dradiobtn3, "field 'Dradiobtn3'");
    target.Dradiobtn3 = finder.castView(view, R.id.Dradiobtn3, "field 'Dradiobtn3'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds references to the views. The
   * base binder runs first to clear its inherited fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // This list mirrors bind field for field, in the same order. A field added to bind without a
    // matching line here keeps its view reference after unbind.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.addTv = null;
    target.all_money_tv = null;
    target.all_day_tv = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.Aet1 = null;
    target.Aet2 = null;
    target.Aet3 = null;
    target.Aet4 = null;
    target.Bet1 = null;
    target.Bet2 = null;
    target.Bet3 = null;
    target.Bet4 = null;
    target.Cet1 = null;
    target.Cet2 = null;
    target.Cet3 = null;
    target.Cet4 = null;
    target.Det1 = null;
    target.Det2 = null;
    target.Det3 = null;
    target.Det4 = null;
    // The rv fields are cleared by field name; the ids they were bound from do not matter here.
    target.rv_one = null;
    target.rv_two = null;
    target.rv_three = null;
    target.rv_four = null;
    target.rv_five = null;
    target.AdeleteTv = null;
    target.BdeleteTv = null;
    target.CdeleteTv = null;
    target.DdeleteTv = null;
    target.inclue1 = null;
    target.inclue2 = null;
    target.inclue3 = null;
    target.inclue4 = null;
    target.add_bottomLy = null;
    // The five radio blocks are cleared in the same grouping they were bound in, four fields per
    // group.
    target.radioGroup1 = null;
    target.radiobtn1 = null;
    target.radiobtn2 = null;
    target.radiobtn3 = null;
    target.AradioGroup1 = null;
    target.Aradiobtn1 = null;
    target.Aradiobtn2 = null;
    target.Aradiobtn3 = null;
    target.BradioGroup1 = null;
    target.Bradiobtn1 = null;
    target.Bradiobtn2 = null;
    target.Bradiobtn3 = null;
    target.CradioGroup1 = null;
    target.Cradiobtn1 = null;
    target.Cradiobtn2 = null;
    target.Cradiobtn3 = null;
    target.DradioGroup1 = null;
    target.Dradiobtn1 = null;
    target.Dradiobtn2 = null;
    // This is the last of the 60 fields. Once it is cleared, none of the views bound above remain
    // referenced by the target.
    target.Dradiobtn3 = null;
  }
}
