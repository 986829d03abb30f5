/*
 * Connects the views of WriteCalculateActivity's layout to the activity's fields and sends taps on
 * its clickable rows to one handler, using ButterKnife's Finder. bind first lets the superclass
 * binder attach its own views. It then looks up each required view by resource id, casts it to the
 * field's declared type and stores it on the target. The layout is read as five numbered groups;
 * each group holds rebar, brick, cement, beton and other entries, and each entry has a clickable
 * row, a number view and a list view. Around the groups sit a back image, a title text, a compile
 * text, a scroll container and a bottom bar. Every click listener calls target.OnClick, and unbind
 * reverses the field assignments after the superclass has cleared its own.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.huajianzhucrm.R;

/**
 * Extends the binder of SwipeRefreshBaseActivity, so the parent binds and clears the fields
 * declared there while this class handles only the fields and handler that WriteCalculateActivity
 * adds. Bounding T to that activity lets every field write below type-check against its
 * declarations.
 */
public class WriteCalculateActivity$$ViewBinder<T extends com.obtatix.huajianzhucrm.ui.activity.WriteCalculateActivity> extends com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * target is final because each anonymous click listener captures it, and finder decides how
   * source is searched for views. If a required id cannot be found, or a view's class does not
   * match its field, binding stops with an exception whose message includes the quoted
   * description. Any field after that point stays null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before any local lookup, so the base activity's views are bound first, and a missing
    // base view is reported before any view of this screen.
    super.bind(finder, target, source);

    // One local is reused for every lookup. It holds the latest found view only long enough to
    // cast it and, for clickable rows, to attach a listener.
    View view;
    // findRequiredView throws instead of returning null, and the description names the field, so a
    // layout without img_back fails with a message pointing at this field. This binder attaches no
    // click listener to img_back.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    // The id is title_name_tv but the description says titleTv, so error messages use the Java
    // field name rather than the id name.
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    // compileTv gets no listener here, so taps on it do not reach OnClick through this binder.
    view = finder.findRequiredView(source, R.id.compile_tv, "field 'compileTv'");
    target.compileTv = finder.castView(view, R.id.compile_tv, "field 'compileTv'");
    // castView turns the plain View into the field's declared type. If the layout uses a different
    // widget class for nested_scrollview, the cast fails with this description in the message
    // rather than as a bare ClassCastException.
    view = finder.findRequiredView(source, R.id.nested_scrollview, "field 'nested_scrollview'");
    target.nested_scrollview = finder.castView(view, R.id.nested_scrollview, "field 'nested_scrollview'");
    // The description mentions both the field and method OnClick because this one view serves
    // both. If rebar_ly1 is missing, the single error covers both bindings.
    view = finder.findRequiredView(source, R.id.rebar_ly1, "field 'rebarLy1' and method 'OnClick'");
    target.rebarLy1 = finder.castView(view, R.id.rebar_ly1, "field 'rebarLy1'");
    // DebouncingOnClickListener keeps one enabled flag shared by all of its instances. A click
    // clears the flag and posts a task to set it again, and doClick runs only while the flag is
    // set. So two taps in the same main-thread turn, even on different rows such as rebar_ly1 and
    // brick_ly1, produce a single OnClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // onClick is final in DebouncingOnClickListener, so doClick is the only hook. It runs only
        // after the shared flag check has passed.
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the tapped view, here rebar_ly1. All 26 listeners make this same call, so
          // OnClick can tell the rows apart only by p0, for example R.id.rebar_ly1 versus
          // R.id.brick_ly1.
          target.OnClick(p0);
        }
      });
    // Number views get no listener. In this binder only the *_ly rows and bottom_ly react to taps.
    view = finder.findRequiredView(source, R.id.rebar_number1, "field 'rebarNumber1'");
    target.rebarNumber1 = finder.castView(view, R.id.rebar_number1, "field 'rebarNumber1'");
    // The list view of the group 1 rebar entry. Each of the five groups repeats this row, number
    // and list triple for rebar, brick, cement, beton and other, which gives 75 fields across the
    // groups.
    view = finder.findRequiredView(source, R.id.rebar1_lv, "field 'rebar1_lv'");
    target.rebar1_lv = finder.castView(view, R.id.rebar1_lv, "field 'rebar1_lv'");
    // Follows the same pattern as rebar_ly1. The brick row gets its own listener instance, but
    // every instance makes the identical call, so a new row added here also needs matching
    // handling in OnClick before a tap on it does anything.
    view = finder.findRequiredView(source, R.id.brick_ly1, "field 'brickLy1' and method 'OnClick'");
    target.brickLy1 = finder.castView(view, R.id.brick_ly1, "field 'brickLy1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brick_number1, "field 'brickNumber1'");
    target.brickNumber1 = finder.castView(view, R.id.brick_number1, "field 'brickNumber1'");
    view = finder.findRequiredView(source, R.id.brick1_lv, "field 'brick1_lv'");
    target.brick1_lv = finder.castView(view, R.id.brick1_lv, "field 'brick1_lv'");
    // The cement entry of group 1 uses the same row, number and list order as rebar and brick.
    view = finder.findRequiredView(source, R.id.cement_ly1, "field 'cementLy1' and method 'OnClick'");
    target.cementLy1 = finder.castView(view, R.id.cement_ly1, "field 'cementLy1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cement_number1, "field 'cementNumber1'");
    target.cementNumber1 = finder.castView(view, R.id.cement_number1, "field 'cementNumber1'");
    view = finder.findRequiredView(source, R.id.cement1_lv, "field 'cement1_lv'");
    target.cement1_lv = finder.castView(view, R.id.cement1_lv, "field 'cement1_lv'");
    view = finder.findRequiredView(source, R.id.beton_ly1, "field 'betonLy1' and method 'OnClick'");
    target.betonLy1 = finder.castView(view, R.id.beton_ly1, "field 'betonLy1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beton_number1, "field 'betonNumber1'");
    target.betonNumber1 = finder.castView(view, R.id.beton_number1, "field 'betonNumber1'");
    view = finder.findRequiredView(source, R.id.beton1_lv, "field 'beton1_lv'");
    target.beton1_lv = finder.castView(view, R.id.beton1_lv, "field 'beton1_lv'");
    view = finder.findRequiredView(source, R.id.other_ly1, "field 'otherLy1' and method 'OnClick'");
    target.otherLy1 = finder.castView(view, R.id.other_ly1, "field 'otherLy1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // other_number1 and other1_lv close group 1. If nothing has thrown by here, every group 1
    // field on the target is non-null.
    view = finder.findRequiredView(source, R.id.other_number1, "field 'otherNumber1'");
    target.otherNumber1 = finder.castView(view, R.id.other_number1, "field 'otherNumber1'");
    view = finder.findRequiredView(source, R.id.other1_lv, "field 'other1_lv'");
    target.other1_lv = finder.castView(view, R.id.other1_lv, "field 'other1_lv'");
    // Group 2 begins. Here rebar2_lv is looked up before rebarNumber2, the reverse of the other
    // groups. The order does not change what gets bound; it only decides which view is reported
    // first when several are absent.
    view = finder.findRequiredView(source, R.id.rebar_ly2, "field 'rebarLy2' and method 'OnClick'");
    target.rebarLy2 = finder.castView(view, R.id.rebar_ly2, "field 'rebarLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rebar2_lv, "field 'rebar2_lv'");
    target.rebar2_lv = finder.castView(view, R.id.rebar2_lv, "field 'rebar2_lv'");
    view = finder.findRequiredView(source, R.id.rebar_number2, "field 'rebarNumber2'");
    target.rebarNumber2 = finder.castView(view, R.id.rebar_number2, "field 'rebarNumber2'");
    view = finder.findRequiredView(source, R.id.brick_ly2, "field 'brickLy2' and method 'OnClick'");
    target.brickLy2 = finder.castView(view, R.id.brick_ly2, "field 'brickLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brick_number2, "field 'brickNumber2'");
    target.brickNumber2 = finder.castView(view, R.id.brick_number2, "field 'brickNumber2'");
    view = finder.findRequiredView(source, R.id.brick2_lv, "field 'brick2_lv'");
    target.brick2_lv = finder.castView(view, R.id.brick2_lv, "field 'brick2_lv'");
    view = finder.findRequiredView(source, R.id.cement_ly2, "field 'cementLy2' and method 'OnClick'");
    target.cementLy2 = finder.castView(view, R.id.cement_ly2, "field 'cementLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cement_number2, "field 'cementNumber2'");
    target.cementNumber2 = finder.castView(view, R.id.cement_number2, "field 'cementNumber2'");
    view = finder.findRequiredView(source, R.id.cement2_lv, "field 'cement2_lv'");
    target.cement2_lv = finder.castView(view, R.id.cement2_lv, "field 'cement2_lv'");
    view = finder.findRequiredView(source, R.id.beton_ly2, "field 'betonLy2' and method 'OnClick'");
    target.betonLy2 = finder.castView(view, R.id.beton_ly2, "field 'betonLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beton_number2, "field 'betonNumber2'");
    target.betonNumber2 = finder.castView(view, R.id.beton_number2, "field 'betonNumber2'");
    view = finder.findRequiredView(source, R.id.beton2_lv, "field 'beton2_lv'");
    target.beton2_lv = finder.castView(view, R.id.beton2_lv, "field 'beton2_lv'");
    view = finder.findRequiredView(source, R.id.other_ly2, "field 'otherLy2' and method 'OnClick'");
    target.otherLy2 = finder.castView(view, R.id.other_ly2, "field 'otherLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Group 2 ends here, and its fifteen fields are all set at this point unless a lookup threw.
    view = finder.findRequiredView(source, R.id.other_number2, "field 'otherNumber2'");
    target.otherNumber2 = finder.castView(view, R.id.other_number2, "field 'otherNumber2'");
    view = finder.findRequiredView(source, R.id.other2_lv, "field 'other2_lv'");
    target.other2_lv = finder.castView(view, R.id.other2_lv, "field 'other2_lv'");
    // Group 3 opens with the rebar row, but its later entries are bound in a different order from
    // groups 1, 2, 4 and 5.
    view = finder.findRequiredView(source, R.id.rebar_ly3, "field 'rebarLy3' and method 'OnClick'");
    target.rebarLy3 = finder.castView(view, R.id.rebar_ly3, "field 'rebarLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rebar_number3, "field 'rebarNumber3'");
    target.rebarNumber3 = finder.castView(view, R.id.rebar_number3, "field 'rebarNumber3'");
    view = finder.findRequiredView(source, R.id.rebar3_lv, "field 'rebar3_lv'");
    target.rebar3_lv = finder.castView(view, R.id.rebar3_lv, "field 'rebar3_lv'");
    view = finder.findRequiredView(source, R.id.brick_ly3, "field 'brickLy3' and method 'OnClick'");
    target.brickLy3 = finder.castView(view, R.id.brick_ly3, "field 'brickLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brick_number3, "field 'brickNumber3'");
    target.brickNumber3 = finder.castView(view, R.id.brick_number3, "field 'brickNumber3'");
    // In group 3, cement3_lv is bound in the middle of the brick entries, ahead of brick3_lv and
    // of cementLy3. Each lookup is independent, so this only moves the point where a failure would
    // stop binding.
    view = finder.findRequiredView(source, R.id.cement3_lv, "field 'cement3_lv'");
    target.cement3_lv = finder.castView(view, R.id.cement3_lv, "field 'cement3_lv'");
    view = finder.findRequiredView(source, R.id.brick3_lv, "field 'brick3_lv'");
    target.brick3_lv = finder.castView(view, R.id.brick3_lv, "field 'brick3_lv'");
    view = finder.findRequiredView(source, R.id.cement_ly3, "field 'cementLy3' and method 'OnClick'");
    target.cementLy3 = finder.castView(view, R.id.cement_ly3, "field 'cementLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cement_number3, "field 'cementNumber3'");
    target.cementNumber3 = finder.castView(view, R.id.cement_number3, "field 'cementNumber3'");
    // beton and other in group 3 return to the usual row, number and list order.
    view = finder.findRequiredView(source, R.id.beton_ly3, "field 'betonLy3' and method 'OnClick'");
    target.betonLy3 = finder.castView(view, R.id.beton_ly3, "field 'betonLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beton_number3, "field 'betonNumber3'");
    target.betonNumber3 = finder.castView(view, R.id.beton_number3, "field 'betonNumber3'");
    view = finder.findRequiredView(source, R.id.beton3_lv, "field 'beton3_lv'");
    target.beton3_lv = finder.castView(view, R.id.beton3_lv, "field 'beton3_lv'");
    view = finder.findRequiredView(source, R.id.other_ly3, "field 'otherLy3' and method 'OnClick'");
    target.otherLy3 = finder.castView(view, R.id.other_ly3, "field 'otherLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.other_number3, "field 'otherNumber3'");
    target.otherNumber3 = finder.castView(view, R.id.other_number3, "field 'otherNumber3'");
    view = finder.findRequiredView(source, R.id.other3_lv, "field 'other3_lv'");
    target.other3_lv = finder.castView(view, R.id.other3_lv, "field 'other3_lv'");
    // Group 4 follows the regular row, number and list order for every material.
    view = finder.findRequiredView(source, R.id.rebar_ly4, "field 'rebarLy4' and method 'OnClick'");
    target.rebarLy4 = finder.castView(view, R.id.rebar_ly4, "field 'rebarLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rebar_number4, "field 'rebarNumber4'");
    target.rebarNumber4 = finder.castView(view, R.id.rebar_number4, "field 'rebarNumber4'");
    view = finder.findRequiredView(source, R.id.rebar4_lv, "field 'rebar4_lv'");
    target.rebar4_lv = finder.castView(view, R.id.rebar4_lv, "field 'rebar4_lv'");
    view = finder.findRequiredView(source, R.id.brick_ly4, "field 'brickLy4' and method 'OnClick'");
    target.brickLy4 = finder.castView(view, R.id.brick_ly4, "field 'brickLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brick_number4, "field 'brickNumber4'");
    target.brickNumber4 = finder.castView(view, R.id.brick_number4, "field 'brickNumber4'");
    view = finder.findRequiredView(source, R.id.brick4_lv, "field 'brick4_lv'");
    target.brick4_lv = finder.castView(view, R.id.brick4_lv, "field 'brick4_lv'");
    view = finder.findRequiredView(source, R.id.cement_ly4, "field 'cementLy4' and method 'OnClick'");
    target.cementLy4 = finder.castView(view, R.id.cement_ly4, "field 'cementLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cement_number4, "field 'cementNumber4'");
    target.cementNumber4 = finder.castView(view, R.id.cement_number4, "field 'cementNumber4'");
    view = finder.findRequiredView(source, R.id.cement4_lv, "field 'cement4_lv'");
    target.cement4_lv = finder.castView(view, R.id.cement4_lv, "field 'cement4_lv'");
    view = finder.findRequiredView(source, R.id.beton_ly4, "field 'betonLy4' and method 'OnClick'");
    target.betonLy4 = finder.castView(view, R.id.beton_ly4, "field 'betonLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beton_number4, "field 'betonNumber4'");
    target.betonNumber4 = finder.castView(view, R.id.beton_number4, "field 'betonNumber4'");
    view = finder.findRequiredView(source, R.id.beton4_lv, "field 'beton4_lv'");
    target.beton4_lv = finder.castView(view, R.id.beton4_lv, "field 'beton4_lv'");
    view = finder.findRequiredView(source, R.id.other_ly4, "field 'otherLy4' and method 'OnClick'");
    target.otherLy4 = finder.castView(view, R.id.other_ly4, "field 'otherLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.other_number4, "field 'otherNumber4'");
    target.otherNumber4 = finder.castView(view, R.id.other_number4, "field 'otherNumber4'");
    view = finder.findRequiredView(source, R.id.other4_lv, "field 'other4_lv'");
    target.other4_lv = finder.castView(view, R.id.other4_lv, "field 'other4_lv'");
    // Group 5 is the last numbered group and completes the 25 clickable material rows.
    view = finder.findRequiredView(source, R.id.rebar_ly5, "field 'rebarLy5' and method 'OnClick'");
    target.rebarLy5 = finder.castView(view, R.id.rebar_ly5, "field 'rebarLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rebar_number5, "field 'rebarNumber5'");
    target.rebarNumber5 = finder.castView(view, R.id.rebar_number5, "field 'rebarNumber5'");
    view = finder.findRequiredView(source, R.id.rebar5_lv, "field 'rebar5_lv'");
    target.rebar5_lv = finder.castView(view, R.id.rebar5_lv, "field 'rebar5_lv'");
    view = finder.findRequiredView(source, R.id.brick_ly5, "field 'brickLy5' and method 'OnClick'");
    target.brickLy5 = finder.castView(view, R.id.brick_ly5, "field 'brickLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.brick_number5, "field 'brickNumber5'");
    target.brickNumber5 = finder.castView(view, R.id.brick_number5, "field 'brickNumber5'");
    view = finder.findRequiredView(source, R.id.brick5_lv, "field 'brick5_lv'");
    target.brick5_lv = finder.castView(view, R.id.brick5_lv, "field 'brick5_lv'");
    view = finder.findRequiredView(source, R.id.cement_ly5, "field 'cementLy5' and method 'OnClick'");
    target.cementLy5 = finder.castView(view, R.id.cement_ly5, "field 'cementLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cement_number5, "field 'cementNumber5'");
    target.cementNumber5 = finder.castView(view, R.id.cement_number5, "field 'cementNumber5'");
    view = finder.findRequiredView(source, R.id.cement5_lv, "field 'cement5_lv'");
    target.cement5_lv = finder.castView(view, R.id.cement5_lv, "field 'cement5_lv'");
    view = finder.findRequiredView(source, R.id.beton_ly5, "field 'betonLy5' and method 'OnClick'");
    target.betonLy5 = finder.castView(view, R.id.beton_ly5, "field 'betonLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beton_number5, "field 'betonNumber5'");
    target.betonNumber5 = finder.castView(view, R.id.beton_number5, "field 'betonNumber5'");
    view = finder.findRequiredView(source, R.id.beton5_lv, "field 'beton5_lv'");
    target.beton5_lv = finder.castView(view, R.id.beton5_lv, "field 'beton5_lv'");
    view = finder.findRequiredView(source, R.id.other_ly5, "field 'otherLy5' and method 'OnClick'");
    target.otherLy5 = finder.castView(view, R.id.other_ly5, "field 'otherLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The last number and list view of the groups; after them only the bottom bar remains.
    view = finder.findRequiredView(source, R.id.other_number5, "field 'otherNumber5'");
    target.otherNumber5 = finder.castView(view, R.id.other_number5, "field 'otherNumber5'");
    view = finder.findRequiredView(source, R.id.other5_lv, "field 'other5_lv'");
    target.other5_lv = finder.castView(view, R.id.other5_lv, "field 'other5_lv'");
    // bottom_ly is the only clickable view outside the numbered groups, which makes 26 views in
    // total that call OnClick. The handler must tell it apart by id, just as it does the rows.
    view = finder.findRequiredView(source, R.id.bottom_ly, "field 'bottomLy' and method 'OnClick'");
    target.bottomLy = finder.castView(view, R.id.bottom_ly, "field 'bottomLy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Nulls every field this binder assigned, so the target no longer keeps these views after
   * unbinding. Calling it on a target that was never bound only writes null over fields that are
   * already null.
   */
  @Override public void unbind(T target) {
    // The parent clears its fields first, in the same order bind uses.
    super.unbind(target);

    // The 80 field assignments in bind are each matched by one line here. A field added to bind
    // without a matching line here would keep its view referenced after unbind.
    target.img_back = null;
    target.titleTv = null;
    target.compileTv = null;
    target.nested_scrollview = null;
    target.rebarLy1 = null;
    target.rebarNumber1 = null;
    target.rebar1_lv = null;
    target.brickLy1 = null;
    target.brickNumber1 = null;
    target.brick1_lv = null;
    target.cementLy1 = null;
    target.cementNumber1 = null;
    target.cement1_lv = null;
    target.betonLy1 = null;
    target.betonNumber1 = null;
    target.beton1_lv = null;
    target.otherLy1 = null;
    target.otherNumber1 = null;
    target.other1_lv = null;
    // Group 2 clears rebar2_lv before rebarNumber2, following bind. Each assignment is
    // independent, so reordering these lines changes nothing.
    target.rebarLy2 = null;
    target.rebar2_lv = null;
    target.rebarNumber2 = null;
    target.brickLy2 = null;
    target.brickNumber2 = null;
    target.brick2_lv = null;
    target.cementLy2 = null;
    target.cementNumber2 = null;
    target.cement2_lv = null;
    target.betonLy2 = null;
    target.betonNumber2 = null;
    target.beton2_lv = null;
    target.otherLy2 = null;
    target.otherNumber2 = null;
    target.other2_lv = null;
    target.rebarLy3 = null;
    target.rebarNumber3 = null;
    target.rebar3_lv = null;
    target.brickLy3 = null;
    target.brickNumber3 = null;
    // cement3_lv is cleared ahead of brick3_lv, mirroring the lookup order of group 3 in bind.
    target.cement3_lv = null;
    target.brick3_lv = null;
    target.cementLy3 = null;
    target.cementNumber3 = null;
    target.betonLy3 = null;
    target.betonNumber3 = null;
    target.beton3_lv = null;
    target.otherLy3 = null;
    target.otherNumber3 = null;
    target.other3_lv = null;
    target.rebarLy4 = null;
    target.rebarNumber4 = null;
    target.rebar4_lv = null;
    target.brickLy4 = null;
    target.brickNumber4 = null;
    target.brick4_lv = null;
    target.cementLy4 = null;
    target.cementNumber4 = null;
    target.cement4_lv = null;
    target.betonLy4 = null;
    target.betonNumber4 = null;
    target.beton4_lv = null;
    target.otherLy4 = null;
    target.otherNumber4 = null;
    target.other4_lv = null;
    target.rebarLy5 = null;
    target.rebarNumber5 = null;
    target.rebar5_lv = null;
    target.brickLy5 = null;
    target.brickNumber5 = null;
    target.brick5_lv = null;
    target.cementLy5 = null;
    target.cementNumber5 = null;
    target.cement5_lv = null;
    target.betonLy5 = null;
    target.betonNumber5 = null;
    target.beton5_lv = null;
    target.otherLy5 = null;
    target.otherNumber5 = null;
    target.other5_lv = null;
    // bottomLy is cleared last, matching its place at the end of bind.
    target.bottomLy = null;
  }
}
