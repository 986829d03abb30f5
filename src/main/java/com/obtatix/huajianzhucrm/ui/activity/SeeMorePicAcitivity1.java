/*
 * Shows one estate's photos in a pager, with a horizontal row of category tabs above it, and keeps
 * the highlighted tab and the title in step with the current page. onCreate reads the estate
 * object from the "pse" extra and splits its photo string into picList. It then builds parallel
 * structures per tab: labels with counts, bare names for tvTitle, each tab's first page, and the
 * page numbers each tab owns. Tapping a tab moves the pager to that tab's first page. A page
 * change searches the page groups to highlight the tab that owns the page.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.AHousingEstateBean;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.SeeMorePicFragment;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePicAcitivity1 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;

    /**
     * First page to show, counted in the reversed picList order. It is also used to pick the tab
     * highlighted at start.
     */
    private int clickPosition;
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Tab labels with photo counts, shown by the indicator. Index i in titleList, titles, numList
     * and numPagerList1 refers to the same tab.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * First page index of each tab, used to move the pager when a tab is tapped.
     */
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * Page numbers owned by each tab, stored as strings. They are searched to find which tab a
     * page belongs to.
     */
    private List<List<String>> numPagerList1 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        clickPosition = intent.getIntExtra("clickPosition", 0);
        // The "pse" extra is required: without it the cast gives null and getPhotos throws.
        AHousingEstateBean.EstateDTO mPSE = (AHousingEstateBean.EstateDTO) intent.getSerializableExtra("pse");
        String mainPic = mPSE.getPhotos(); //主图

        int roundPicInt = 0;
        int outSidePicInt = 0;
        int sourcePicInt = 0;

        // Tab 0 owns page "0" even when no photo is kept, so page 0 always maps to the main tab.
        List<String> list = new ArrayList<>();
        list.add("0");
        numPagerList1.add(list);
        if (!TextUtils.isEmpty(mainPic)) {
            String[] roundPicsAry = mainPic.split("\\,");

            List<String> list1 = new ArrayList<>();
            // Photos are stored in reverse order. The first kept photo is page 0 (the main tab),
            // and the rest get "1".."n-1". Example: "a,b,c" gives picList [c, b, a] and groups
            // [["0"], ["1","2"]]. Page 0 maps to tab 0 and pages 1-2 map to tab 1.
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                    if (picList.size() > 1) {
                        roundPicInt += 1;
                        list1.add(roundPicInt + "");
                    }
                }
            }
            // The group is added only when there are photos beyond the first, which keeps
            // numPagerList1 aligned with the tabs added below.
            if (list1.size() > 0) {
                numPagerList1.add(list1);
            }
        }
        titleList.add("主图(1)");
        titles.add("主图");
        numList.add(0);
        // With "a,b,c", roundPicInt is 2, so the label reads 周边(2) and the tab starts at page 1.
        if (roundPicInt != 0) {
            titleList.add("周边(" + roundPicInt + ")");
            titles.add("周边");
            numList.add(1);
        }
        if (outSidePicInt != 0) {
            titleList.add("室外(" + outSidePicInt + ")");
            titles.add("室外");
            // A later tab starts just after all earlier photos: the main photo plus roundPicInt
            // surrounding ones.
            numList.add(roundPicInt + 1);
        }
        if (sourcePicInt != 0) {
            titleList.add("室内(" + sourcePicInt + ")");
            titles.add("室内");
            numList.add(roundPicInt + outSidePicInt + 1);
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);

        // titleList is fully built before this point, so the adapter starts with every tab label.
        final SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);

        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // When this changes the page, it also fires onPageSelected, which works out the
                // same tab again from numPagerList1.
                seePicIndicatorAdapter.setClick(position);
                tvTitle.setText(titles.get(position));
                viewPager.setCurrentItem(numList.get(position));
            }
        });

        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Finds the tab whose group holds this page by comparing strings. For example,
                // page 2 matches "2" in group 1, the surrounding tab. If no group holds the page,
                // the tab and title stay unchanged.
                for (int i = 0; i < numPagerList1.size(); i++) {
                    if (numPagerList1.get(i).contains("" + position)) {
                        seePicIndicatorAdapter.setClick(i);
                        tvTitle.setText(titles.get(i));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(clickPosition);
        // Highlights the opening page's tab directly instead of relying on the listener. tvTitle
        // is not set here.
        for (int i = 0; i < numPagerList1.size(); i++) {
            if (numPagerList1.get(i).contains("" + clickPosition)) {
                seePicIndicatorAdapter.setClick(i);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "查看更多图片");

    }

    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the picture URL.
            return picList.get(position);
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new SeeMorePicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", picList.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
