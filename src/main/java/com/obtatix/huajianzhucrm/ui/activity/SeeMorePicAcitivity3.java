/*
 * Shows a swipeable full-screen set of pictures passed in as one comma-separated string, with a
 * horizontal indicator strip above it. `onCreate` splits the string into `picList` and builds
 * `numPagerList1`, which groups page numbers as strings per indicator tab. It then wires the
 * indicator and the pager in both directions: tapping a tab jumps to the page in `numList`, and
 * changing the page highlights every tab whose group contains that page number. The pager starts
 * at the `clickPosition` extra, and page start and end are reported to Baidu statistics in
 * `onResume` and `onPause`.
 */
package com.obtatix.huajianzhucrm.ui.activity;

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
import com.obtatix.huajianzhucrm.listener.OnItemClickListener;
import com.obtatix.huajianzhucrm.ui.adapter.SeePicIndicatorAdapter;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.SeeMorePicFragment;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SeeMorePicAcitivity3 extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    private int clickPosition;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;

    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> numList = new ArrayList<>();
    // Page numbers (as strings) grouped per indicator tab
    private List<List<String>> numPagerList1 = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to page 0 when the caller passes no position.
        clickPosition = getIntent().getIntExtra("clickPosition",0);
        String mainPic = getIntent().getStringExtra("picList");
        // Counts only non-empty entries, so page numbers in the second group run 1, 2, … with no
        // gaps.
        int roundPicInt = 0;
        List<String> list = new ArrayList<>();
        // The first group always holds "0", even when there are no pictures, so tab 0 always has a
        // page to match.
        list.add("0");
        numPagerList1.add(list);
        if (!TextUtils.isEmpty(mainPic)){
            // `String.split` drops trailing empty strings, and the loop below skips empty inner
            // ones.
            String[] roundPicsAry = mainPic.split("\\,");
            List<String> list1 = new ArrayList<>();
            // Walks the array in order, so pages show first-to-last as callers count clickPosition.
            // Example: "a,,b" gives picList [a, b] and list1 ["1", "2"].
            for (int i = 0;i<roundPicsAry.length;i++){
                if (!TextUtils.isEmpty(roundPicsAry[i])){
                    picList.add(roundPicsAry[i]);
                    roundPicInt++;
                    list1.add(roundPicInt + "");
                }
            }
            // The second group is added only when at least one picture survived, so
            // `numPagerList1` has either one group or two.
            if (list1.size()>0){
                numPagerList1.add(list1);
            }

        }
        // `titleList` feeds the indicator adapter. `numList` is indexed by tab and gives the page
        // to jump to, so tab 0 maps to page 0.
        titleList.add("主图");

        titles.add("主图");
        numList.add(0);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(llManager);
        final SeePicIndicatorAdapter  seePicIndicatorAdapter = new SeePicIndicatorAdapter(this, titleList);
        rvIndicator.setAdapter(seePicIndicatorAdapter);
        // A tap highlights the tapped tab, then moves the pager to that tab's page from `numList`.
        seePicIndicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                seePicIndicatorAdapter.setClick(position);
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
                // This matches the page number as a string against each group; every match calls
                // `setClick`, so the last matching group wins. Example: with "a,,b" the groups are
                // ["0"] and ["1","2"], so page 1 highlights tab 1.
                for (int i=0;i<numPagerList1.size();i++){
                    if (numPagerList1.get(i).contains(position + "")){
                        seePicIndicatorAdapter.setClick(i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The loop below applies the same match as `onPageSelected`, so the highlight follows
        // `clickPosition` whether or not the pager fires a selection callback for the first page.
        viewPager.setCurrentItem(clickPosition);
        for (int i=0;i<numPagerList1.size();i++){

            if (numPagerList1.get(i)
                    .contains(clickPosition + "")){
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
        // Start and end use the same page name so the statistics service can pair them.
        StatService.onPageStart(this,"查看更多图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"查看更多图片");
    }

    /**
     * One page per `picList` entry. `FragmentStatePagerAdapter` may destroy off-screen fragments
     * and call `getItem` again later.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {
        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the picture string itself.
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
            // Each page is a new fragment that receives its picture through the "imageUrl"
            // argument.
            Fragment fragment = new SeeMorePicFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }
}
