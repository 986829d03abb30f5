/*
 * Builds a form screen made of five numbered blocks, each holding five material kinds (钢筋 rebar, 砖
 * brick, 水泥 cement, 混凝土 beton, 其他 other), giving twenty-five independent entry lists. setAdapter
 * pairs each backing ArrayList with its own MaterialsAdapter1 and a non-scrolling RecyclerView,
 * and registers a row-click callback that deletes the row and refreshes a count badge. Tapping an
 * add row in OnClick appends a new MaterialsBean1 with that kind's brand text and type code, then
 * updates the badge and the adapter. Tapping the bottom bar asks each adapter to read the values
 * entered in every row's view holder and gathers them into resultList. OnClick dereferences
 * adapter fields that only setAdapter assigns, so setAdapter must run first, as onCreate ensures.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MaterialsBean1;
import com.obtatix.huajianzhucrm.ui.adapter.MaterialsAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 添加测算数据页面
 *
 */
public class WriteCalculateActivity extends SwipeRefreshBaseActivity {

        @Bind(R.id.img_back)
        LinearLayout img_back;
        /**
         * Title text of the shared title bar; onCreate sets it to 填写测算结果 (fill in the calculation
         * results).
         */
        @Bind(R.id.title_name_tv)
        TextView titleTv;
        /**
         * Hidden in onCreate with GONE, so it takes no space in the title bar on this screen.
         */
        @Bind(R.id.compile_tv)
        TextView compileTv;
        /**
         * Rebar RecyclerViews for blocks 1 to 5. setAdapter pairs rebar1_lv with oneList1,
         * rebar2_lv with oneList21, and so on up to rebar5_lv with oneList51. The bottom_ly branch
         * of OnClick reads them back by child index.
         */
        @Bind(R.id.rebar1_lv)
        RecyclerView rebar1_lv;
        @Bind(R.id.rebar2_lv)
        RecyclerView rebar2_lv;
        @Bind(R.id.rebar3_lv)
        RecyclerView rebar3_lv;
        @Bind(R.id.rebar4_lv)
        RecyclerView rebar4_lv;
        @Bind(R.id.rebar5_lv)
        RecyclerView rebar5_lv;
        /**
         * Brick RecyclerViews for blocks 1 to 5, paired with oneList2, oneList22, oneList32,
         * oneList42 and oneList52 in that order.
         */
        @Bind(R.id.brick1_lv)
        RecyclerView brick1_lv;
        @Bind(R.id.brick2_lv)
        RecyclerView brick2_lv;
        @Bind(R.id.brick3_lv)
        RecyclerView brick3_lv;
        @Bind(R.id.brick4_lv)
        RecyclerView brick4_lv;
        @Bind(R.id.brick5_lv)
        RecyclerView brick5_lv;
        /**
         * Cement RecyclerViews for blocks 1 to 5, paired with oneList3, oneList23, oneList33,
         * oneList43 and oneList53.
         */
        @Bind(R.id.cement1_lv)
        RecyclerView cement1_lv;
        @Bind(R.id.cement2_lv)
        RecyclerView cement2_lv;
        @Bind(R.id.cement3_lv)
        RecyclerView cement3_lv;
        @Bind(R.id.cement4_lv)
        RecyclerView cement4_lv;
        @Bind(R.id.cement5_lv)
        RecyclerView cement5_lv;
        /**
         * Beton (混凝土) RecyclerViews for blocks 1 to 5, paired with oneList4, oneList24, oneList34,
         * oneList44 and oneList54.
         */
        @Bind(R.id.beton1_lv)
        RecyclerView beton1_lv;
        @Bind(R.id.beton2_lv)
        RecyclerView beton2_lv;
        @Bind(R.id.beton3_lv)
        RecyclerView beton3_lv;
        @Bind(R.id.beton4_lv)
        RecyclerView beton4_lv;
        @Bind(R.id.beton5_lv)
        RecyclerView beton5_lv;
        /**
         * Other-material RecyclerViews for blocks 1 to 5, paired with oneList5, oneList25,
         * oneList35, oneList45 and oneList55.
         */
        @Bind(R.id.other1_lv)
        RecyclerView other1_lv;
        @Bind(R.id.other2_lv)
        RecyclerView other2_lv;
        @Bind(R.id.other3_lv)
        RecyclerView other3_lv;
        @Bind(R.id.other4_lv)
        RecyclerView other4_lv;
        @Bind(R.id.other5_lv)
        RecyclerView other5_lv;
        /**
         * Badge and add-row pairs for the other kind, one pair per block. Tapping otherLyN appends
         * to that block's other list. otherNumberN then shows the list size, and the delete
         * callback in setAdapter hides it again once the list is empty.
         */
        @Bind(R.id.other_number1)
        TextView otherNumber1;
        @Bind(R.id.other_ly1)
        LinearLayout otherLy1;
        @Bind(R.id.other_number2)
        TextView otherNumber2;
        @Bind(R.id.other_ly2)
        LinearLayout otherLy2;
        @Bind(R.id.other_number3)
        TextView otherNumber3;
        @Bind(R.id.other_ly3)
        LinearLayout otherLy3;
        @Bind(R.id.other_number4)
        TextView otherNumber4;
        @Bind(R.id.other_ly4)
        LinearLayout otherLy4;
        @Bind(R.id.other_number5)
        TextView otherNumber5;
        @Bind(R.id.other_ly5)
        LinearLayout otherLy5;
        /**
         * Rebar badge and add-row pairs for blocks 1 to 5. rebarNumberN always mirrors the size of
         * the rebar list of block N after an add or a delete.
         */
        @Bind(R.id.rebar_number1)
        TextView rebarNumber1;
        @Bind(R.id.rebar_ly1)
        LinearLayout rebarLy1;
        @Bind(R.id.rebar_number2)
        TextView rebarNumber2;
        @Bind(R.id.rebar_ly2)
        LinearLayout rebarLy2;
        @Bind(R.id.rebar_number3)
        TextView rebarNumber3;
        @Bind(R.id.rebar_ly3)
        LinearLayout rebarLy3;
        @Bind(R.id.rebar_number4)
        TextView rebarNumber4;
        @Bind(R.id.rebar_ly4)
        LinearLayout rebarLy4;
        @Bind(R.id.rebar_number5)
        TextView rebarNumber5;
        @Bind(R.id.rebar_ly5)
        LinearLayout rebarLy5;
        /**
         * Brick badge and add-row pairs. brickNumber3, for example, tracks oneList32 and is
         * updated only from the brick_ly3 case and the materialsAdapter32 delete callback.
         */
        @Bind(R.id.brick_number1)
        TextView brickNumber1;
        @Bind(R.id.brick_ly1)
        LinearLayout brickLy1;
        @Bind(R.id.brick_number2)
        TextView brickNumber2;
        @Bind(R.id.brick_ly2)
        LinearLayout brickLy2;
        @Bind(R.id.brick_number3)
        TextView brickNumber3;
        @Bind(R.id.brick_ly3)
        LinearLayout brickLy3;
        @Bind(R.id.brick_number4)
        TextView brickNumber4;
        @Bind(R.id.brick_ly4)
        LinearLayout brickLy4;
        @Bind(R.id.brick_number5)
        TextView brickNumber5;
        @Bind(R.id.brick_ly5)
        LinearLayout brickLy5;
        /**
         * Cement badge and add-row pairs. Each cementNumberN counts the list whose last digit is 3
         * for block N.
         */
        @Bind(R.id.cement_number1)
        TextView cementNumber1;
        @Bind(R.id.cement_ly1)
        LinearLayout cementLy1;
        @Bind(R.id.cement_number2)
        TextView cementNumber2;
        @Bind(R.id.cement_ly2)
        LinearLayout cementLy2;
        @Bind(R.id.cement_number3)
        TextView cementNumber3;
        @Bind(R.id.cement_ly3)
        LinearLayout cementLy3;
        @Bind(R.id.cement_number4)
        TextView cementNumber4;
        @Bind(R.id.cement_ly4)
        LinearLayout cementLy4;
        @Bind(R.id.cement_number5)
        TextView cementNumber5;
        @Bind(R.id.cement_ly5)
        LinearLayout cementLy5;
        /**
         * Beton badge and add-row pairs. Each betonNumberN counts the list whose last digit is 4
         * for block N.
         */
        @Bind(R.id.beton_number1)
        TextView betonNumber1;
        @Bind(R.id.beton_ly1)
        LinearLayout betonLy1;
        @Bind(R.id.beton_number2)
        TextView betonNumber2;
        @Bind(R.id.beton_ly2)
        LinearLayout betonLy2;
        @Bind(R.id.beton_number3)
        TextView betonNumber3;
        @Bind(R.id.beton_ly3)
        LinearLayout betonLy3;
        @Bind(R.id.beton_number4)
        TextView betonNumber4;
        @Bind(R.id.beton_ly4)
        LinearLayout betonLy4;
        @Bind(R.id.beton_number5)
        TextView betonNumber5;
        @Bind(R.id.beton_ly5)
        LinearLayout betonLy5;
        /**
         * Bottom bar. Its branch in OnClick is the only code that builds resultList.
         */
        @Bind(R.id.bottom_ly)
        LinearLayout bottomLy;
        //五种材料厂商设置的集合和适配器
        MaterialsAdapter1 materialsAdapter1,materialsAdapter2,materialsAdapter3,materialsAdapter4,materialsAdapter5,
                          materialsAdapter21,materialsAdapter22,materialsAdapter23,materialsAdapter24,materialsAdapter25,
                          materialsAdapter31,materialsAdapter32,materialsAdapter33,materialsAdapter34,materialsAdapter35,
                          materialsAdapter41,materialsAdapter42,materialsAdapter43,materialsAdapter44,materialsAdapter45,
                          materialsAdapter51,materialsAdapter52,materialsAdapter53,materialsAdapter54,materialsAdapter55;
        /**
         * Outer scroll container for all twenty-five lists. onCreate makes its child fill at least
         * the viewport height. Every inner RecyclerView reports that it cannot scroll vertically,
         * so only this view scrolls the page vertically.
         */
        @Bind(R.id.nested_scrollview)
        NestedScrollView nested_scrollview;
        //信息集合
        private List<MaterialsBean1> resultList;
        //模块列表
        private List<MaterialsBean1> oneList1 = new ArrayList<>();
        /**
         * The list names encode block and kind. A leading digit from 2 to 5 gives the block, and
         * no leading digit means block 1. The last digit gives the kind: 1 rebar, 2 brick, 3
         * cement, 4 beton, 5 other, which matches the type code written into each bean. Example:
         * oneList43 is block 4 cement, shown in cement4_lv through materialsAdapter43, with badge
         * cementNumber4. The lists are never reassigned. The delete callbacks count these same
         * instances right after the adapter removes a row, so replacing one would break that
         * count.
         */
        private List<MaterialsBean1> oneList2 = new ArrayList<>();
        private List<MaterialsBean1> oneList3 = new ArrayList<>();
        private List<MaterialsBean1> oneList4 = new ArrayList<>();
        private List<MaterialsBean1> oneList5 = new ArrayList<>();
        private List<MaterialsBean1> oneList21 = new ArrayList<>();
        private List<MaterialsBean1> oneList22 = new ArrayList<>();
        private List<MaterialsBean1> oneList23 = new ArrayList<>();
        private List<MaterialsBean1> oneList24 = new ArrayList<>();
        private List<MaterialsBean1> oneList25 = new ArrayList<>();
        private List<MaterialsBean1> oneList31 = new ArrayList<>();
        private List<MaterialsBean1> oneList32 = new ArrayList<>();
        private List<MaterialsBean1> oneList33 = new ArrayList<>();
        private List<MaterialsBean1> oneList34 = new ArrayList<>();
        private List<MaterialsBean1> oneList35 = new ArrayList<>();
        private List<MaterialsBean1> oneList41 = new ArrayList<>();
        private List<MaterialsBean1> oneList42 = new ArrayList<>();
        private List<MaterialsBean1> oneList43 = new ArrayList<>();
        private List<MaterialsBean1> oneList44 = new ArrayList<>();
        private List<MaterialsBean1> oneList45 = new ArrayList<>();
        private List<MaterialsBean1> oneList51 = new ArrayList<>();
        private List<MaterialsBean1> oneList52 = new ArrayList<>();
        private List<MaterialsBean1> oneList53 = new ArrayList<>();
        private List<MaterialsBean1> oneList54 = new ArrayList<>();
        private List<MaterialsBean1> oneList55 = new ArrayList<>();
        /**
         * Each bean field holds only the bean most recently created for the list with the same
         * suffix. OnClick overwrites it on every tap, and the list keeps all the earlier ones.
         */
        private MaterialsBean1 bean1,bean2,bean3,bean4,bean5, bean21,bean22,bean23,bean24,bean25,
                                bean31,bean32,bean33,bean34,bean35, bean41,bean42,bean43,bean44,bean45,
                                bean51,bean52,bean53,bean54,bean55;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_calculate;
    }

    /**
     * Sets up the title bar and back action, then builds all twenty-five list triples. The bound
     * view fields are used as soon as super.onCreate returns. That call must therefore already
     * have set this layout and bound the fields, or nested_scrollview would still be null here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With fill-viewport on, the scroll content stretches to at least the screen height even
        // while every list is empty.
        nested_scrollview.setFillViewport(true);
        titleTv.setText("填写测算结果");
        compileTv.setVisibility(View.GONE);
        // Back simply finishes the activity. The entered rows live only in this activity's fields,
        // so anything not yet collected through bottom_ly is dropped along with it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before any click can be handled, because every OnClick branch calls setData or
        // getContentData on adapter fields that stay null until setAdapter assigns them.
        setAdapter();
    }

    /**
     * A single ButterKnife handler for the twenty-five add rows plus the bottom bar, chosen by the
     * clicked view's id. Any new add row needs its id added here as well as a case below.
     */
    @OnClick({  R.id.rebar_ly1, R.id.rebar_ly2, R.id.rebar_ly3, R.id.rebar_ly4, R.id.rebar_ly5,
                R.id.brick_ly1, R.id.brick_ly2, R.id.brick_ly3, R.id.brick_ly4, R.id.brick_ly5,
                R.id.cement_ly1, R.id.cement_ly2, R.id.cement_ly3, R.id.cement_ly4, R.id.cement_ly5,
                R.id.beton_ly1, R.id.beton_ly2, R.id.beton_ly3, R.id.beton_ly4, R.id.beton_ly5,
                R.id.other_ly1, R.id.other_ly2, R.id.other_ly3, R.id.other_ly4, R.id.other_ly5,
                R.id.bottom_ly,

            })
    public void OnClick(View view) {
        // Each add row maps to exactly one list, badge and adapter. A case copied for a new row
        // has to change all of its suffixes together, or it will update the wrong block.
        switch (view.getId()) {

            // Each add case follows the same steps: create a bean, stamp it with the kind's brand
            // text and type code (rebar uses 钢筋 and "1"), append it to the block's list, show the
            // badge with the new size, and pass the list to the adapter. Example: the first tap on
            // rebar_ly1 leaves oneList1 holding one bean, so rebarNumber1 turns visible and shows
            // 1.
            case R.id.rebar_ly1:    //点击添加模块
                bean1 = new MaterialsBean1();
                bean1.setBrand("钢筋");
                bean1.setType("1");
                oneList1.add(bean1);
                rebarNumber1.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the size into a String. TextView.setText with a bare
                // int treats the value as a string resource id instead of text.
                rebarNumber1.setText(""+oneList1.size());
                // Passes back the same list instance the block 1 rebar adapter was built with in
                // setAdapter, now holding the new bean.
                materialsAdapter1.setData(oneList1);
                break;
            // Rebar for blocks 2 to 5 repeats these steps against oneList21, oneList31, oneList41
            // and oneList51, with badges rebarNumber2 to rebarNumber5. The bean and list suffix
            // always match, for example bean21 with oneList21.
            case R.id.rebar_ly2:
                bean21 = new MaterialsBean1();
                bean21.setBrand("钢筋");
                bean21.setType("1");
                oneList21.add(bean21);
                rebarNumber2.setVisibility(View.VISIBLE);
                rebarNumber2.setText(""+oneList21.size());
                materialsAdapter21.setData(oneList21);
                break;

            case R.id.rebar_ly3:
                bean31 = new MaterialsBean1();
                bean31.setBrand("钢筋");
                bean31.setType("1");
                oneList31.add(bean31);
                rebarNumber3.setVisibility(View.VISIBLE);
                rebarNumber3.setText(""+oneList31.size());
                materialsAdapter31.setData(oneList31);
                break;
            case R.id.rebar_ly4:
                bean41 = new MaterialsBean1();
                bean41.setBrand("钢筋");
                bean41.setType("1");
                oneList41.add(bean41);
                rebarNumber4.setVisibility(View.VISIBLE);
                rebarNumber4.setText(""+oneList41.size());
                materialsAdapter41.setData(oneList41);
                break;
            case R.id.rebar_ly5:
                bean51 = new MaterialsBean1();
                bean51.setBrand("钢筋");
                bean51.setType("1");
                oneList51.add(bean51);
                rebarNumber5.setVisibility(View.VISIBLE);
                rebarNumber5.setText(""+oneList51.size());
                materialsAdapter51.setData(oneList51);
                break;
            // Brick cases stamp 砖 with type "2" into the lists ending in 2. Example: two taps on
            // brick_ly3 leave oneList32 with two beans, so brickNumber3 shows 2 and
            // materialsAdapter32 receives the two-entry list.
            case R.id.brick_ly1:
                bean2 = new MaterialsBean1();
                bean2.setBrand("砖");
                bean2.setType("2");
                oneList2.add(bean2);
                brickNumber1.setVisibility(View.VISIBLE);
                brickNumber1.setText(""+oneList2.size());
                materialsAdapter2.setData(oneList2);
                break;
            case R.id.brick_ly2:
                bean22 = new MaterialsBean1();
                bean22.setBrand("砖");
                bean22.setType("2");
                oneList22.add(bean22);
                brickNumber2.setVisibility(View.VISIBLE);
                brickNumber2.setText(""+oneList22.size());
                materialsAdapter22.setData(oneList22);
                break;
            case R.id.brick_ly3:
                bean32 = new MaterialsBean1();
                bean32.setBrand("砖");
                bean32.setType("2");
                oneList32.add(bean32);
                brickNumber3.setVisibility(View.VISIBLE);
                brickNumber3.setText(""+oneList32.size());
                materialsAdapter32.setData(oneList32);
                break;
            case R.id.brick_ly4:
                bean42 = new MaterialsBean1();
                bean42.setBrand("砖");
                bean42.setType("2");
                oneList42.add(bean42);
                brickNumber4.setVisibility(View.VISIBLE);
                brickNumber4.setText(""+oneList42.size());
                materialsAdapter42.setData(oneList42);
                break;
            case R.id.brick_ly5:
                bean52 = new MaterialsBean1();
                bean52.setBrand("砖");
                bean52.setType("2");
                oneList52.add(bean52);
                brickNumber5.setVisibility(View.VISIBLE);
                brickNumber5.setText(""+oneList52.size());
                materialsAdapter52.setData(oneList52);
                break;
            // Cement cases stamp 水泥 with type "3" into oneList3, oneList23, oneList33, oneList43
            // and oneList53, for blocks 1 to 5 in that order.
            case R.id.cement_ly1:
                bean3 = new MaterialsBean1();
                bean3.setBrand("水泥");
                bean3.setType("3");
                oneList3.add(bean3);
                cementNumber1.setVisibility(View.VISIBLE);
                cementNumber1.setText(""+oneList3.size());
                materialsAdapter3.setData(oneList3);
                break;
            case R.id.cement_ly2:
                bean23 = new MaterialsBean1();
                bean23.setBrand("水泥");
                bean23.setType("3");
                oneList23.add(bean23);
                cementNumber2.setVisibility(View.VISIBLE);
                cementNumber2.setText(""+oneList23.size());
                materialsAdapter23.setData(oneList23);
                break;
            case R.id.cement_ly3:
                bean33 = new MaterialsBean1();
                bean33.setBrand("水泥");
                bean33.setType("3");
                oneList33.add(bean33);
                cementNumber3.setVisibility(View.VISIBLE);
                cementNumber3.setText(""+oneList33.size());
                materialsAdapter33.setData(oneList33);
                break;
            case R.id.cement_ly4:
                bean43 = new MaterialsBean1();
                bean43.setBrand("水泥");
                bean43.setType("3");
                oneList43.add(bean43);
                cementNumber4.setVisibility(View.VISIBLE);
                cementNumber4.setText(""+oneList43.size());
                materialsAdapter43.setData(oneList43);
                break;
            case R.id.cement_ly5:
                bean53 = new MaterialsBean1();
                bean53.setBrand("水泥");
                bean53.setType("3");
                oneList53.add(bean53);
                cementNumber5.setVisibility(View.VISIBLE);
                cementNumber5.setText(""+oneList53.size());
                materialsAdapter53.setData(oneList53);
                break;
            // Beton cases stamp 混凝土 with type "4" into the lists ending in 4, and update the
            // betonNumber badge of the same block.
            case R.id.beton_ly1:
                bean4 = new MaterialsBean1();
                bean4.setBrand("混凝土");
                bean4.setType("4");
                oneList4.add(bean4);
                betonNumber1.setVisibility(View.VISIBLE);
                betonNumber1.setText(""+oneList4.size());
                materialsAdapter4.setData(oneList4);
                break;
            case R.id.beton_ly2:
                bean24 = new MaterialsBean1();
                bean24.setBrand("混凝土");
                bean24.setType("4");
                oneList24.add(bean24);
                betonNumber2.setVisibility(View.VISIBLE);
                betonNumber2.setText(""+oneList24.size());
                materialsAdapter24.setData(oneList24);
                break;
            case R.id.beton_ly3:
                bean34 = new MaterialsBean1();
                bean34.setBrand("混凝土");
                bean34.setType("4");
                oneList34.add(bean34);
                betonNumber3.setVisibility(View.VISIBLE);
                betonNumber3.setText(""+oneList34.size());
                materialsAdapter34.setData(oneList34);
                break;
            case R.id.beton_ly4:
                bean44 = new MaterialsBean1();
                bean44.setBrand("混凝土");
                bean44.setType("4");
                oneList44.add(bean44);
                betonNumber4.setVisibility(View.VISIBLE);
                betonNumber4.setText(""+oneList44.size());
                materialsAdapter44.setData(oneList44);
                break;
            case R.id.beton_ly5:
                bean54 = new MaterialsBean1();
                bean54.setBrand("混凝土");
                bean54.setType("4");
                oneList54.add(bean54);
                betonNumber5.setVisibility(View.VISIBLE);
                betonNumber5.setText(""+oneList54.size());
                materialsAdapter54.setData(oneList54);
                break;
            // Other cases stamp 其他 with type "5". Here the adapter is updated before the badge.
            // Both steps read the same list after the add, so the badge still shows the new size.
            case R.id.other_ly1:
                bean5 = new MaterialsBean1();
                bean5.setBrand("其他");
                bean5.setType("5");
                oneList5.add(bean5);
                materialsAdapter5.setData(oneList5);
                otherNumber1.setVisibility(View.VISIBLE);
                otherNumber1.setText(""+oneList5.size());

                break;
            case R.id.other_ly2:
                bean25 = new MaterialsBean1();
                bean25.setBrand("其他");
                bean25.setType("5");
                oneList25.add(bean25);
                materialsAdapter25.setData(oneList25);
                otherNumber2.setVisibility(View.VISIBLE);
                otherNumber2.setText(""+oneList25.size());
                break;
            case R.id.other_ly3:
                bean35 = new MaterialsBean1();
                bean35.setBrand("其他");
                bean35.setType("5");
                oneList35.add(bean35);
                materialsAdapter35.setData(oneList35);
                otherNumber3.setVisibility(View.VISIBLE);
                otherNumber3.setText(""+oneList35.size());
                break;
            case R.id.other_ly4:
                bean45 = new MaterialsBean1();
                bean45.setBrand("其他");
                bean45.setType("5");
                oneList45.add(bean45);
                materialsAdapter45.setData(oneList45);
                otherNumber4.setVisibility(View.VISIBLE);
                otherNumber4.setText(""+oneList45.size());
                break;
            case R.id.other_ly5:
                bean55 = new MaterialsBean1();
                bean55.setBrand("其他");
                bean55.setType("5");
                oneList55.add(bean55);
                materialsAdapter55.setData(oneList55);
                otherNumber5.setVisibility(View.VISIBLE);
                otherNumber5.setText(""+oneList55.size());
                break;
            // Builds a new resultList on every tap, so a second submit starts over instead of
            // appending to the previous result.
            case R.id.bottom_ly:
                resultList = new ArrayList<>();
                // For block 1 rebar, the i-th child view of rebar1_lv is taken as the row for
                // oneList1.get(i), and getContentData combines that view holder with the bean to
                // give the entry to collect. This pairing relies on child i showing list position
                // i and on one attached child existing per list entry. The cast to
                // MaterialsAdapter1.Viewholder matches because every list here uses a
                // MaterialsAdapter1.
                for(int i=0;i<oneList1.size();i++){
                    MaterialsBean1 data = materialsAdapter1.
                            getContentData((MaterialsAdapter1.Viewholder) rebar1_lv.getChildViewHolder(rebar1_lv.getChildAt(i)),
                                    oneList1.get(i));
                    resultList.add(data);
                }

                // The remaining rebar blocks follow in order 2 to 5, so every rebar entry comes
                // before any brick entry in resultList.
                for(int i=0;i<oneList21.size();i++){
                    MaterialsBean1 data = materialsAdapter21.
                            getContentData((MaterialsAdapter1.Viewholder) rebar2_lv.getChildViewHolder(rebar2_lv.getChildAt(i)),
                                    oneList21.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList31.size();i++){
                    MaterialsBean1 data = materialsAdapter31.
                            getContentData((MaterialsAdapter1.Viewholder) rebar3_lv.getChildViewHolder(rebar3_lv.getChildAt(i)),
                                    oneList31.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList41.size();i++){
                    MaterialsBean1 data = materialsAdapter41.
                            getContentData((MaterialsAdapter1.Viewholder) rebar4_lv.getChildViewHolder(rebar4_lv.getChildAt(i)),
                                    oneList41.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList51.size();i++){
                    MaterialsBean1 data = materialsAdapter51.
                            getContentData((MaterialsAdapter1.Viewholder) rebar5_lv.getChildViewHolder(rebar5_lv.getChildAt(i)),
                                    oneList51.get(i));
                    resultList.add(data);
                }

                // The brick lists come next, again block 1 to 5. Example: with one rebar row in
                // block 2 and one brick row in block 1, resultList ends as [rebar block 2, brick
                // block 1]. Entries are ordered by kind first and block second, the reverse of the
                // digit order in the field names.
                for(int i=0;i<oneList2.size();i++){
                    MaterialsBean1 data = materialsAdapter2.
                            getContentData((MaterialsAdapter1.Viewholder) brick1_lv.getChildViewHolder(brick1_lv.getChildAt(i)),
                                    oneList2.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList22.size();i++){
                    MaterialsBean1 data = materialsAdapter22.
                            getContentData((MaterialsAdapter1.Viewholder) brick2_lv.getChildViewHolder(brick2_lv.getChildAt(i)),
                                    oneList22.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList32.size();i++){
                    MaterialsBean1 data = materialsAdapter32.
                            getContentData((MaterialsAdapter1.Viewholder) brick3_lv.getChildViewHolder(brick3_lv.getChildAt(i)),
                                    oneList32.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList42.size();i++){
                    MaterialsBean1 data = materialsAdapter42.
                            getContentData((MaterialsAdapter1.Viewholder) brick4_lv.getChildViewHolder(brick4_lv.getChildAt(i)),
                                    oneList42.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList52.size();i++){
                    MaterialsBean1 data = materialsAdapter52.
                            getContentData((MaterialsAdapter1.Viewholder) brick5_lv.getChildViewHolder(brick5_lv.getChildAt(i)),
                                    oneList52.get(i));
                    resultList.add(data);
                }

                // Cement entries come after all brick entries, with blocks 1 to 5 read from
                // cement1_lv to cement5_lv.
                for(int i=0;i<oneList3.size();i++){
                    MaterialsBean1 data = materialsAdapter3.
                            getContentData((MaterialsAdapter1.Viewholder) cement1_lv.getChildViewHolder(cement1_lv.getChildAt(i)),
                                    oneList3.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList23.size();i++){
                    MaterialsBean1 data = materialsAdapter23.
                            getContentData((MaterialsAdapter1.Viewholder) cement2_lv.getChildViewHolder(cement2_lv.getChildAt(i)),
                                    oneList23.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList33.size();i++){
                    MaterialsBean1 data = materialsAdapter33.
                            getContentData((MaterialsAdapter1.Viewholder) cement3_lv.getChildViewHolder(cement3_lv.getChildAt(i)),
                                    oneList33.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList43.size();i++){
                    MaterialsBean1 data = materialsAdapter43.
                            getContentData((MaterialsAdapter1.Viewholder) cement4_lv.getChildViewHolder(cement4_lv.getChildAt(i)),
                                    oneList43.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList53.size();i++){
                    MaterialsBean1 data = materialsAdapter53.
                            getContentData((MaterialsAdapter1.Viewholder) cement5_lv.getChildViewHolder(cement5_lv.getChildAt(i)),
                                    oneList53.get(i));
                    resultList.add(data);
                }

                // Beton entries come fourth, using lists oneList4 to oneList54 and views beton1_lv
                // to beton5_lv.
                for(int i=0;i<oneList4.size();i++){
                    MaterialsBean1 data = materialsAdapter4.
                            getContentData((MaterialsAdapter1.Viewholder) beton1_lv.getChildViewHolder(beton1_lv.getChildAt(i)),
                                    oneList4.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList24.size();i++){
                    MaterialsBean1 data = materialsAdapter24.
                            getContentData((MaterialsAdapter1.Viewholder) beton2_lv.getChildViewHolder(beton2_lv.getChildAt(i)),
                                    oneList24.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList34.size();i++){
                    MaterialsBean1 data = materialsAdapter34.
                            getContentData((MaterialsAdapter1.Viewholder) beton3_lv.getChildViewHolder(beton3_lv.getChildAt(i)),
                                    oneList34.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList44.size();i++){
                    MaterialsBean1 data = materialsAdapter44.
                            getContentData((MaterialsAdapter1.Viewholder) beton4_lv.getChildViewHolder(beton4_lv.getChildAt(i)),
                                    oneList44.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList54.size();i++){
                    MaterialsBean1 data = materialsAdapter54.
                            getContentData((MaterialsAdapter1.Viewholder) beton5_lv.getChildViewHolder(beton5_lv.getChildAt(i)),
                                    oneList54.get(i));
                    resultList.add(data);
                }

                // The other-kind entries are collected last. An empty list skips its loop
                // entirely, so blocks with no rows add nothing to resultList.
                for(int i=0;i<oneList5.size();i++){
                    MaterialsBean1 data = materialsAdapter5.
                            getContentData((MaterialsAdapter1.Viewholder) other1_lv.getChildViewHolder(other1_lv.getChildAt(i)),
                                    oneList5.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList25.size();i++){
                    MaterialsBean1 data = materialsAdapter25.
                            getContentData((MaterialsAdapter1.Viewholder) other2_lv.getChildViewHolder(other2_lv.getChildAt(i)),
                                    oneList25.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList35.size();i++){
                    MaterialsBean1 data = materialsAdapter35.
                            getContentData((MaterialsAdapter1.Viewholder) other3_lv.getChildViewHolder(other3_lv.getChildAt(i)),
                                    oneList35.get(i));
                    resultList.add(data);
                }

                for(int i=0;i<oneList45.size();i++){
                    MaterialsBean1 data = materialsAdapter45.
                            getContentData((MaterialsAdapter1.Viewholder) other4_lv.getChildViewHolder(other4_lv.getChildAt(i)),
                                    oneList45.get(i));
                    resultList.add(data);
                }

                // The final loop, for block 5 of the other kind. After it, resultList holds one
                // entry per row across all twenty-five lists.
                for(int i=0;i<oneList55.size();i++){
                    MaterialsBean1 data = materialsAdapter55.
                            getContentData((MaterialsAdapter1.Viewholder) other5_lv.getChildViewHolder(other5_lv.getChildAt(i)),
                                    oneList55.get(i));
                    resultList.add(data);
                }
                // Prints the list through List.toString, which formats each element with
                // MaterialsBean1's own toString.
                System.out.println(resultList);
                System.out.println(resultList.toArray());
                break;
        }
    }

    /**
     * Builds the twenty-five list, adapter and RecyclerView triples, grouped by block: block 1
     * kinds 1 to 5, then block 2, and so on. Each triple gets a LinearLayoutManager with vertical
     * scrolling turned off, plus a row-click callback that deletes the clicked row and syncs the
     * badge. It is called once, from onCreate. Calling it again would replace the adapters and
     * callbacks while keeping the existing lists.
     */
    private void setAdapter() {
        // The adapter is built on oneList1 itself. The callback below counts oneList1 after
        // removeData, so it relies on the adapter removing from this same instance.
        materialsAdapter1 = new MaterialsAdapter1(this, oneList1);
        // This anonymous subclass reports that it cannot scroll vertically, so the list does not
        // scroll inside nested_scrollview and the outer view keeps the vertical scroll.
        rebar1_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rebar1_lv.setAdapter(materialsAdapter1);
        // Whatever position the adapter reports for the tapped row goes straight to removeData. No
        // bounds check is made here.
        materialsAdapter1.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter1.removeData(position);
                // An empty list hides the badge with GONE, which takes no layout space, instead of
                // showing 0. Any other size refreshes it. Example: with two rebar rows, one delete
                // leaves size 1 and the badge shows 1; a second delete leaves 0 and the badge is
                // hidden.
                if(oneList1.size() == 0){
                    rebarNumber1.setVisibility(View.GONE);
                }else {
                    rebarNumber1.setVisibility(View.VISIBLE);
                    rebarNumber1.setText(""+oneList1.size());
                }
            }
        });

        // Block 1 brick triple: oneList2, materialsAdapter2 and brick1_lv, with badge
        // brickNumber1.
        materialsAdapter2 = new MaterialsAdapter1(this, oneList2);
        brick1_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        brick1_lv.setAdapter(materialsAdapter2);
        materialsAdapter2.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter2.removeData(position);
                if(oneList2.size() == 0){
                    brickNumber1.setVisibility(View.GONE);
                }else {
                    brickNumber1.setVisibility(View.VISIBLE);
                    brickNumber1.setText(""+oneList2.size());
                }

            }
        });

        // Block 1 cement triple: oneList3, materialsAdapter3 and cement1_lv, with badge
        // cementNumber1.
        materialsAdapter3 = new MaterialsAdapter1(this, oneList3);
        cement1_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cement1_lv.setAdapter(materialsAdapter3);
        materialsAdapter3.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter3.removeData(position);
                if(oneList3.size() == 0){
                    cementNumber1.setVisibility(View.GONE);
                }else {
                    cementNumber1.setVisibility(View.VISIBLE);
                    cementNumber1.setText(""+oneList3.size());
                }
            }
        });

        // Block 1 beton triple: oneList4, materialsAdapter4 and beton1_lv, with badge
        // betonNumber1.
        materialsAdapter4 = new MaterialsAdapter1(this, oneList4);
        beton1_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beton1_lv.setAdapter(materialsAdapter4);
        materialsAdapter4.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter4.removeData(position);
                if(oneList4.size() == 0){
                    betonNumber1.setVisibility(View.GONE);
                }else {
                    betonNumber1.setVisibility(View.VISIBLE);
                    betonNumber1.setText(""+oneList4.size());
                }
            }
        });

        // Block 1 other triple: oneList5, materialsAdapter5 and other1_lv, with badge
        // otherNumber1.
        materialsAdapter5 = new MaterialsAdapter1(this, oneList5);
        other1_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        other1_lv.setAdapter(materialsAdapter5);
        materialsAdapter5.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter5.removeData(position);
                if(oneList5.size() == 0){
                    otherNumber1.setVisibility(View.GONE);
                }else{
                    otherNumber1.setVisibility(View.VISIBLE);
                    otherNumber1.setText(""+oneList5.size());
                }

            }
        });
        // Block 2 begins here, with the rebar triple built on oneList21 and shown in rebar2_lv.
        materialsAdapter21 = new MaterialsAdapter1(this, oneList21);
        rebar2_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rebar2_lv.setAdapter(materialsAdapter21);
        materialsAdapter21.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter21.removeData(position);
                if(oneList21.size() == 0){
                    rebarNumber2.setVisibility(View.GONE);
                }else {
                    rebarNumber2.setVisibility(View.VISIBLE);
                    rebarNumber2.setText(""+oneList21.size());
                }

            }
        });

        // Block 2 brick: oneList22 through materialsAdapter22 into brick2_lv.
        materialsAdapter22 = new MaterialsAdapter1(this, oneList22);
        brick2_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        brick2_lv.setAdapter(materialsAdapter22);
        materialsAdapter22.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter22.removeData(position);
                if(oneList22.size() == 0){
                    brickNumber2.setVisibility(View.GONE);
                }else {
                    brickNumber2.setVisibility(View.VISIBLE);
                    brickNumber2.setText(""+oneList22.size());
                }

            }
        });

        // Block 2 cement: oneList23 through materialsAdapter23 into cement2_lv.
        materialsAdapter23 = new MaterialsAdapter1(this, oneList23);
        cement2_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cement2_lv.setAdapter(materialsAdapter23);
        materialsAdapter23.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter23.removeData(position);
                if(oneList23.size() == 0){
                    cementNumber2.setVisibility(View.GONE);
                }else {
                    cementNumber2.setVisibility(View.VISIBLE);
                    cementNumber2.setText(""+oneList23.size());
                }
            }
        });

        // Block 2 beton: oneList24 through materialsAdapter24 into beton2_lv.
        materialsAdapter24 = new MaterialsAdapter1(this, oneList24);
        beton2_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beton2_lv.setAdapter(materialsAdapter24);
        materialsAdapter24.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter24.removeData(position);
                if(oneList24.size() == 0){
                    betonNumber2.setVisibility(View.GONE);
                }else {
                    betonNumber2.setVisibility(View.VISIBLE);
                    betonNumber2.setText(""+oneList24.size());
                }
            }
        });

        // Block 2 other: oneList25 through materialsAdapter25 into other2_lv.
        materialsAdapter25 = new MaterialsAdapter1(this, oneList25);
        other2_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        other2_lv.setAdapter(materialsAdapter25);
        materialsAdapter25.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter25.removeData(position);
                if(oneList25.size() == 0){
                    otherNumber2.setVisibility(View.GONE);
                }else {
                    otherNumber2.setVisibility(View.VISIBLE);
                    otherNumber2.setText(""+oneList25.size());
                }
            }
        });
        // Block 3 begins with rebar: oneList31, materialsAdapter31 and rebar3_lv.
        materialsAdapter31 = new MaterialsAdapter1(this, oneList31);
        rebar3_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rebar3_lv.setAdapter(materialsAdapter31);
        materialsAdapter31.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter31.removeData(position);
                if(oneList31.size() == 0){
                    rebarNumber3.setVisibility(View.GONE);
                }else {
                    rebarNumber3.setVisibility(View.VISIBLE);
                    rebarNumber3.setText(""+oneList31.size());
                }

            }
        });

        // Block 3 brick: oneList32, materialsAdapter32 and brick3_lv.
        materialsAdapter32 = new MaterialsAdapter1(this, oneList32);
        brick3_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        brick3_lv.setAdapter(materialsAdapter32);
        materialsAdapter32.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter32.removeData(position);
                if(oneList32.size() == 0){
                    brickNumber3.setVisibility(View.GONE);
                }else {
                    brickNumber3.setVisibility(View.VISIBLE);
                    brickNumber3.setText(""+oneList32.size());
                }

            }
        });

        // Block 3 cement: oneList33, materialsAdapter33 and cement3_lv.
        materialsAdapter33 = new MaterialsAdapter1(this, oneList33);
        cement3_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cement3_lv.setAdapter(materialsAdapter33);
        materialsAdapter33.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter33.removeData(position);
                if(oneList33.size() == 0){
                    cementNumber3.setVisibility(View.GONE);
                }else {
                    cementNumber3.setVisibility(View.VISIBLE);
                    cementNumber3.setText(""+oneList33.size());
                }
            }
        });

        // Block 3 beton: oneList34, materialsAdapter34 and beton3_lv.
        materialsAdapter34 = new MaterialsAdapter1(this, oneList34);
        beton3_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beton3_lv.setAdapter(materialsAdapter34);
        materialsAdapter34.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter34.removeData(position);
                if(oneList34.size() == 0){
                    betonNumber3.setVisibility(View.GONE);
                }else {
                    betonNumber3.setVisibility(View.VISIBLE);
                    betonNumber3.setText(""+oneList34.size());
                }
            }
        });

        // Block 3 other: oneList35, materialsAdapter35 and other3_lv.
        materialsAdapter35 = new MaterialsAdapter1(this, oneList35);
        other3_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        other3_lv.setAdapter(materialsAdapter35);
        materialsAdapter35.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter35.removeData(position);
                if(oneList35.size() == 0){
                    otherNumber3.setVisibility(View.GONE);
                }else {
                    otherNumber3.setVisibility(View.VISIBLE);
                    otherNumber3.setText(""+oneList35.size());
                }
            }
        });
        // Block 4 begins with rebar: oneList41, materialsAdapter41 and rebar4_lv.
        materialsAdapter41 = new MaterialsAdapter1(this, oneList41);
        rebar4_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rebar4_lv.setAdapter(materialsAdapter41);
        materialsAdapter41.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter41.removeData(position);
                if(oneList41.size() == 0){
                    rebarNumber4.setVisibility(View.GONE);
                }else {
                    rebarNumber4.setVisibility(View.VISIBLE);
                    rebarNumber4.setText(""+oneList41.size());
                }
            }
        });

        // Block 4 brick: oneList42, materialsAdapter42 and brick4_lv.
        materialsAdapter42 = new MaterialsAdapter1(this, oneList42);
        brick4_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        brick4_lv.setAdapter(materialsAdapter42);
        materialsAdapter42.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter42.removeData(position);
                if(oneList42.size() == 0){
                    brickNumber4.setVisibility(View.GONE);
                }else{
                    brickNumber4.setVisibility(View.VISIBLE);
                    brickNumber4.setText(""+oneList42.size());
                }
            }
        });

        // Block 4 cement: oneList43, materialsAdapter43 and cement4_lv.
        materialsAdapter43 = new MaterialsAdapter1(this, oneList43);
        cement4_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cement4_lv.setAdapter(materialsAdapter43);
        materialsAdapter43.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter43.removeData(position);
                if(oneList43.size() == 0){
                    cementNumber4.setVisibility(View.GONE);
                }else{
                    cementNumber4.setVisibility(View.VISIBLE);
                    cementNumber4.setText(""+oneList43.size());
                }
            }
        });

        // Block 4 beton: oneList44, materialsAdapter44 and beton4_lv.
        materialsAdapter44 = new MaterialsAdapter1(this, oneList44);
        beton4_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beton4_lv.setAdapter(materialsAdapter44);
        materialsAdapter44.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter44.removeData(position);
                if(oneList44.size() == 0){
                    betonNumber4.setVisibility(View.GONE);
                }else {
                    betonNumber4.setVisibility(View.VISIBLE);
                    betonNumber4.setText("" + oneList44.size());
                }
            }
        });

        // Block 4 other: oneList45, materialsAdapter45 and other4_lv.
        materialsAdapter45 = new MaterialsAdapter1(this, oneList45);
        other4_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        other4_lv.setAdapter(materialsAdapter45);
        materialsAdapter45.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter45.removeData(position);
                if(oneList45.size() == 0){
                    otherNumber4.setVisibility(View.GONE);
                }else {
                    otherNumber4.setVisibility(View.VISIBLE);
                    otherNumber4.setText("" + oneList45.size());
                }
            }
        });

        // Block 5 begins with rebar: oneList51, materialsAdapter51 and rebar5_lv.
        materialsAdapter51 = new MaterialsAdapter1(this, oneList51);
        rebar5_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rebar5_lv.setAdapter(materialsAdapter51);
        materialsAdapter51.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter51.removeData(position);
                if(oneList51.size() == 0){
                    rebarNumber5.setVisibility(View.GONE);
                }else {
                    rebarNumber5.setVisibility(View.VISIBLE);
                    rebarNumber5.setText("" + oneList51.size());
                }
            }
        });

        // Block 5 brick: oneList52, materialsAdapter52 and brick5_lv.
        materialsAdapter52 = new MaterialsAdapter1(this, oneList52);
        brick5_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        brick5_lv.setAdapter(materialsAdapter52);
        materialsAdapter52.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter52.removeData(position);
                if(oneList52.size() == 0){
                    brickNumber5.setVisibility(View.GONE);
                }else {
                    brickNumber5.setVisibility(View.VISIBLE);
                    brickNumber5.setText("" + oneList52.size());
                }
            }
        });

        // Block 5 cement: oneList53, materialsAdapter53 and cement5_lv.
        materialsAdapter53 = new MaterialsAdapter1(this, oneList53);
        cement5_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cement5_lv.setAdapter(materialsAdapter53);
        materialsAdapter53.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter53.removeData(position);
                if(oneList53.size() == 0){
                    cementNumber5.setVisibility(View.GONE);
                }else {
                    cementNumber5.setVisibility(View.VISIBLE);
                    cementNumber5.setText("" + oneList53.size());
                }
            }
        });

        // Block 5 beton: oneList54, materialsAdapter54 and beton5_lv.
        materialsAdapter54 = new MaterialsAdapter1(this, oneList54);
        beton5_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        beton5_lv.setAdapter(materialsAdapter54);
        materialsAdapter54.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter54.removeData(position);
                if(oneList54.size() == 0){
                    betonNumber5.setVisibility(View.GONE);
                }else {
                    betonNumber5.setVisibility(View.VISIBLE);
                    betonNumber5.setText("" + oneList54.size());
                }
            }
        });

        // The last triple, block 5 other: oneList55, materialsAdapter55 and other5_lv. After it,
        // every adapter field used in OnClick is assigned.
        materialsAdapter55 = new MaterialsAdapter1(this, oneList55);
        other5_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        other5_lv.setAdapter(materialsAdapter55);
        materialsAdapter55.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                materialsAdapter55.removeData(position);
                // As in every callback, the badge reads the list after removal. Zero hides it, and
                // any other size is written as text.
                if(oneList55.size() == 0){
                    otherNumber5.setVisibility(View.GONE);
                }else {
                    otherNumber5.setVisibility(View.VISIBLE);
                    otherNumber5.setText("" + oneList55.size());
                }
            }
        });
    }


}
