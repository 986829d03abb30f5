/*
 * Shows a pager of pictures whose URLs arrive as a ready-made string list extra. It uses the same
 * tab row, title and tab-to-page wiring as the estate variant. onCreate replaces picList with the
 * "pse" extra and attaches MorePicPagerAdapter, which makes one SeeMorePicFragment per URL. The
 * back button finishes the activity, and onResume and onPause report the page visit to Baidu
 * statistics.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.SeeMorePicFragment;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePicAcitivity2 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;

    private int clickPosition;
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> numList = new ArrayList<>();
    /**
     * The tab structures above receive no entries in this class, so the page-to-tab searches below
     * match no group.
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
        // Replaces the empty default list. The "pse" extra is required, since a missing one leaves
        // picList null and the adapter's getCount throws. Pages follow the list's own order and
        // are not reversed.
        picList = intent.getStringArrayListExtra("pse");
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);

        final SeePicIndicatorAdapter seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);
        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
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
                // Searches each tab's page-number strings for the selected page. A match
                // highlights that tab and shows its name.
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
        // Must come after setAdapter. The loop below then highlights the opening page's tab
        // without setting tvTitle.
        viewPager.setCurrentItem(clickPosition);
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
        // Uses the same page name as onResume, so start and end events pair up.
        StatService.onPageEnd(this, "查看更多图片");

    }

    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the picture URL as the page title.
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
            // Each page fragment gets its URL under the "imageUrl" argument key.
            bundle.putString("imageUrl", picList.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
