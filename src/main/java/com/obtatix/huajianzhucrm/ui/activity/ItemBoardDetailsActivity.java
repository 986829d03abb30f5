/*
 * Shows one project as six swipeable fragment pages under a row of six tabs, keeping the title,
 * tab highlighting and search button in step with the current page. onCreate stores the local
 * user's code and the intent's "projectCode" in static fields, builds the six fragments into a
 * list and gives that list to a FragmentStatePagerAdapter on the pager. The page can change in two
 * ways. Swiping fires onPageSelected, which restyles the tabs. Tapping a tab row restyles directly
 * and then calls setCurrentItem, which also fires onPageSelected when the page actually changes.
 * The search icon is shown only for page index 3, and it opens SearchChangeActivity with the
 * project code.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment1;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment2;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment3;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment4;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment5;
import com.obtatix.huajianzhucrm.ui.fragment.MyitemBoardFragment6;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.widget.ViewPagerForScrollView;

import java.util.ArrayList;

/**
 * 详情界面
 */
public class ItemBoardDetailsActivity extends SwipeRefreshBaseActivity {

    /**
     * Both onPageSelected and the tab click handlers replace this text with the name of the
     * selected page.
     */
    @Bind(R.id.title_tv)
    TextView titleTv;

    /**
     * Tapping this image closes the activity.
     */
    @Bind(R.id.finish_back_img)
    ImageView backImg;

    /**
     * rl_1 to rl_6 are the tab rows, and each click listener moves the pager to index 0 to 5 in
     * turn. tv_n and img_n are that row's label and icon.
     */
    @Bind(R.id.rl_1)
    RelativeLayout rl_1;
    /**
     * The selected tab's label is coloured R.color.blue, and all other labels are coloured
     * R.color.color_191636.
     */
    @Bind(R.id.tv_1)
    TextView tv_1;
    /**
     * The selected tab's icon uses the drawable ending in "_de", and all other icons use the plain
     * drawable.
     */
    @Bind(R.id.img_1)
    ImageView img_1;

    @Bind(R.id.rl_2)
    RelativeLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;

    @Bind(R.id.rl_3)
    RelativeLayout rl_3;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.img_3)
    ImageView img_3;

    @Bind(R.id.rl_4)
    RelativeLayout rl_4;
    @Bind(R.id.tv_4)
    TextView tv_4;
    @Bind(R.id.img_4)
    ImageView img_4;

    @Bind(R.id.rl_5)
    RelativeLayout rl_5;
    @Bind(R.id.tv_5)
    TextView tv_5;
    @Bind(R.id.img_5)
    ImageView img_5;

    @Bind(R.id.rl_6)
    RelativeLayout rl_6;
    @Bind(R.id.tv_6)
    TextView tv_6;
    @Bind(R.id.img_6)
    ImageView img_6;

    /**
     * The search icon is shown only while page index 3 is selected; on every other page it is
     * GONE.
     */
    @Bind(R.id.img_search)
    ImageView img_search;

    /**
     * These six fields hold the same instances that are put into fragments; the pager reads pages
     * from the list, not from these fields.
     */
    MyitemBoardFragment1 myitemFragment1;
    MyitemBoardFragment2 myitemFragment2;
    MyitemBoardFragment3 myitemFragment3;
    MyitemBoardFragment4 myitemFragment4;
    MyitemBoardFragment5 myitemFragment5;
    MyitemBoardFragment6 myitemFragment6;

    /**
     * This pager shows the six pages; both the swipe listener and the tab clicks drive it.
     */
    @Bind(R.id.myitem_viewpager)
    ViewPagerForScrollView viewpager;


    /**
     * List order is page order: index 0 holds MyitemBoardFragment1, and so on up to index 5, which
     * holds MyitemBoardFragment6.
     */
    private ArrayList<Fragment> fragments;// 用于存放Fragment的容器
    private FragmentStatePagerAdapter mPagerAdapter; // 页面管理器

    /**
     * This field is static, so it is readable from other classes without a reference to the
     * activity. Each onCreate overwrites it, so the last instance created wins.
     */
    public static String projectCode = "";
    /**
     * Set to "" when no local user is stored; otherwise set to that user's code in onCreate.
     */
    public static String userCode = "";

    /**
     * Supplies the layout resource for this screen through the hook inherited from
     * SwipeRefreshBaseActivity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_board_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing in this method binds the @Bind fields, yet they are used just below, so they
        // must already be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);

        // With no stored user, userCode falls back to ""; otherwise the code is read through
        // getUser().getUserCode().
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // getStringExtra returns null when the intent has no "projectCode" extra, which replaces
        // the "" initializer with null.
        projectCode = getIntent().getStringExtra("projectCode");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A new list is made on each onCreate, so a recreated activity never reuses fragment
        // instances from the previous list.
        fragments = new ArrayList<>();
        // 把Fragment添加到 集合中
        myitemFragment1 = new MyitemBoardFragment1();
        myitemFragment2 = new MyitemBoardFragment2();
        myitemFragment3 = new MyitemBoardFragment3();
        myitemFragment4 = new MyitemBoardFragment4();
        myitemFragment5 = new MyitemBoardFragment5();
        myitemFragment6 = new MyitemBoardFragment6();

        // The order of these add calls sets each page's index, which the tab rows and
        // onPageSelected branches rely on by number.
        fragments.add(myitemFragment1);
        fragments.add(myitemFragment2);
        fragments.add(myitemFragment3);
        fragments.add(myitemFragment4);
        fragments.add(myitemFragment5);
        fragments.add(myitemFragment6);


        // getItem hands out the prebuilt instances instead of creating new ones, and getCount is
        // the list size, 6.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to getCount() - 1, so it always falls within the list.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        // Attaching the adapter shows page 0 first. No listener call happens for that first page,
        // so its look is whatever the views start with.
        viewpager.setAdapter(mPagerAdapter);

        // This listener fires when the user swipes to a new page, and also when a tab click's
        // setCurrentItem changes the page.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each branch colours one tab blue with its "_de" icon, resets the other five,
                // sets the title and sets the search icon's visibility. For example, position 3
                // turns tv_4 blue, sets img_4 to aicon_money_de, titles the screen "付款单" and shows
                // the search icon. Positions outside 0 to 5 change nothing.
                if (position == 0) {
                    tv_1.setTextColor(getResources().getColor(R.color.blue));
                    img_1.setImageResource(R.drawable.aicon_details_de);
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    img_2.setImageResource(R.drawable.aicon_schedule);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    img_3.setImageResource(R.drawable.aicon_accept);
                    tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                    img_4.setImageResource(R.drawable.aicon_money);
                    tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                    img_5.setImageResource(R.drawable.aicon_contract);
                    tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                    img_6.setImageResource(R.drawable.aicon_drawing);
                    titleTv.setText("项目看板");
                    img_search.setVisibility(View.GONE);
                } else if (position == 1) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    img_1.setImageResource(R.drawable.aicon_details);
                    tv_2.setTextColor(getResources().getColor(R.color.blue));
                    img_2.setImageResource(R.drawable.aicon_schedule_de);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    img_3.setImageResource(R.drawable.aicon_accept);
                    tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                    img_4.setImageResource(R.drawable.aicon_money);
                    tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                    img_5.setImageResource(R.drawable.aicon_contract);
                    tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                    img_6.setImageResource(R.drawable.aicon_drawing);
                    titleTv.setText("进度");
                    img_search.setVisibility(View.GONE);
                } else if (position == 2) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    img_1.setImageResource(R.drawable.aicon_details);
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    img_2.setImageResource(R.drawable.aicon_schedule);
                    tv_3.setTextColor(getResources().getColor(R.color.blue));
                    img_3.setImageResource(R.drawable.aicon_accept_de);
                    tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                    img_4.setImageResource(R.drawable.aicon_money);
                    tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                    img_5.setImageResource(R.drawable.aicon_contract);
                    tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                    img_6.setImageResource(R.drawable.aicon_drawing);
                    titleTv.setText("验收");
                    img_search.setVisibility(View.GONE);
                } else if (position == 3) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    img_1.setImageResource(R.drawable.aicon_details);
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    img_2.setImageResource(R.drawable.aicon_schedule);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    img_3.setImageResource(R.drawable.aicon_accept);
                    tv_4.setTextColor(getResources().getColor(R.color.blue));
                    img_4.setImageResource(R.drawable.aicon_money_de);
                    tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                    img_5.setImageResource(R.drawable.aicon_contract);
                    tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                    img_6.setImageResource(R.drawable.aicon_drawing);
                    titleTv.setText("付款单");
                    // Index 3 is the only branch that makes the search icon VISIBLE.
                    img_search.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    img_1.setImageResource(R.drawable.aicon_details);
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    img_2.setImageResource(R.drawable.aicon_schedule);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    img_3.setImageResource(R.drawable.aicon_accept);
                    tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                    img_4.setImageResource(R.drawable.aicon_money);
                    tv_5.setTextColor(getResources().getColor(R.color.blue));
                    img_5.setImageResource(R.drawable.aicon_contract_de);
                    tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                    img_6.setImageResource(R.drawable.aicon_drawing);
                    titleTv.setText("合同");
                    img_search.setVisibility(View.GONE);
                } else if (position == 5) {
                    tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                    img_1.setImageResource(R.drawable.aicon_details);
                    tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                    img_2.setImageResource(R.drawable.aicon_schedule);
                    tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                    img_3.setImageResource(R.drawable.aicon_accept);
                    tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                    img_4.setImageResource(R.drawable.aicon_money);
                    tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                    img_5.setImageResource(R.drawable.aicon_contract);
                    tv_6.setTextColor(getResources().getColor(R.color.blue));
                    img_6.setImageResource(R.drawable.aicon_drawing_de);
                    titleTv.setText("图纸");
                    img_search.setVisibility(View.GONE);
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // This applies the same styling as the position 0 branch of onPageSelected, then scrolls
        // smoothly to page 0. The two copies must be kept alike, or the look after a tap and after
        // a swipe will differ.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("项目看板");
                img_search.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.blue));
                img_1.setImageResource(R.drawable.aicon_details_de);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setImageResource(R.drawable.aicon_schedule);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setImageResource(R.drawable.aicon_accept);
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setImageResource(R.drawable.aicon_money);
                tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                img_5.setImageResource(R.drawable.aicon_contract);
                tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                img_6.setImageResource(R.drawable.aicon_drawing);
                // If the page changes, onPageSelected then repeats the same styling. Tapping the
                // tab that is already selected does not fire it.
                viewpager.setCurrentItem(0, true);
            }
        });

        // Tab 2 mirrors the position 1 branch of onPageSelected and scrolls to page 1.
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("进度");
                img_search.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setImageResource(R.drawable.aicon_details);
                tv_2.setTextColor(getResources().getColor(R.color.blue));
                img_2.setImageResource(R.drawable.aicon_schedule_de);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setImageResource(R.drawable.aicon_accept);
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setImageResource(R.drawable.aicon_money);
                tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                img_5.setImageResource(R.drawable.aicon_contract);
                tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                img_6.setImageResource(R.drawable.aicon_drawing);

                viewpager.setCurrentItem(1, true);
            }
        });

        // Tab 3 mirrors the position 2 branch of onPageSelected and scrolls to page 2.
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("验收");
                img_search.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setImageResource(R.drawable.aicon_details);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setImageResource(R.drawable.aicon_schedule);
                tv_3.setTextColor(getResources().getColor(R.color.blue));
                img_3.setImageResource(R.drawable.aicon_accept_de);
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setImageResource(R.drawable.aicon_money);
                tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                img_5.setImageResource(R.drawable.aicon_contract);
                tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                img_6.setImageResource(R.drawable.aicon_drawing);

                viewpager.setCurrentItem(2, true);
            }
        });

        // Tab 4 mirrors the position 3 branch of onPageSelected, the only one that shows the
        // search icon, and scrolls to page 3.
        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("付款单");
                img_search.setVisibility(View.VISIBLE);
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setImageResource(R.drawable.aicon_details);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setImageResource(R.drawable.aicon_schedule);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setImageResource(R.drawable.aicon_accept);
                tv_4.setTextColor(getResources().getColor(R.color.blue));
                img_4.setImageResource(R.drawable.aicon_money_de);
                tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                img_5.setImageResource(R.drawable.aicon_contract);
                tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                img_6.setImageResource(R.drawable.aicon_drawing);

                viewpager.setCurrentItem(3, true);
            }
        });

        // Tab 5 mirrors the position 4 branch of onPageSelected and scrolls to page 4.
        rl_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("合同");
                img_search.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setImageResource(R.drawable.aicon_details);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setImageResource(R.drawable.aicon_schedule);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setImageResource(R.drawable.aicon_accept);
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setImageResource(R.drawable.aicon_money);

                tv_5.setTextColor(getResources().getColor(R.color.blue));
                img_5.setImageResource(R.drawable.aicon_contract_de);
                tv_6.setTextColor(getResources().getColor(R.color.color_191636));
                img_6.setImageResource(R.drawable.aicon_drawing);

                viewpager.setCurrentItem(4, true);
            }
        });

        // Tab 6 mirrors the position 5 branch of onPageSelected and scrolls to page 5, the last
        // index in fragments.
        rl_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleTv.setText("图纸");
                img_search.setVisibility(View.GONE);
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setImageResource(R.drawable.aicon_details);

                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setImageResource(R.drawable.aicon_schedule);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setImageResource(R.drawable.aicon_accept);
                tv_4.setTextColor(getResources().getColor(R.color.color_191636));
                img_4.setImageResource(R.drawable.aicon_money);
                tv_5.setTextColor(getResources().getColor(R.color.color_191636));
                img_5.setImageResource(R.drawable.aicon_contract);

                tv_6.setTextColor(getResources().getColor(R.color.blue));
                img_6.setImageResource(R.drawable.aicon_drawing_de);

                viewpager.setCurrentItem(5, true);
            }
        });

        // The search icon is reachable only while it is visible, which means only on page index 3.
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ItemBoardDetailsActivity.this,SearchChangeActivity.class);
                // The project code is passed on under the same "projectCode" key that onCreate
                // reads. It is null here if this activity's own intent lacked that extra.
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);
            }
        });

    }

}
