/*
 * Shows a full-screen pager of pictures whose URLs arrive as one comma-separated intent extra, and
 * opens it at a requested page. onCreate splits the "weChatPics" string and keeps the non-empty
 * entries in picList in reverse order. It then attaches MorePicPagerAdapter, which builds one
 * SeeMorePicFragment per entry and passes the URL as its "imageUrl" argument. The back button
 * finishes the activity, and onResume and onPause mark the start and end of a page visit in Baidu
 * statistics under a fixed page name.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.ui.fragment.SeeMorePicFragment;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.widget.HorizontalRecycleView;

import java.util.ArrayList;

public class SeeMorePicAcitivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_indicator)
    HorizontalRecycleView rvIndicator;

    /**
     * Index of the page to open first. It counts pages in picList, which holds the incoming
     * string's entries in reverse order.
     */
    private int clickPosition;
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        clickPosition = intent.getIntExtra("clickPosition", 0);
        String weChatPics = intent.getStringExtra("weChatPics");
        LogUtils.i("weChatPic === " + weChatPics);
        if (!TextUtils.isEmpty(weChatPics)) {
            // Splits on commas. Empty pieces, such as the middle one in "a,,b", are skipped below,
            // and the loop walks backwards, so "a,,b" yields picList [b, a].
            String[] roundPicsAry = weChatPics.split("\\,");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must follow setAdapter, because a ViewPager with no adapter ignores setCurrentItem.
        viewPager.setCurrentItem(clickPosition);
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
        // Uses the same page name as onResume so that each start event is matched by an end event.
        StatService.onPageEnd(this, "查看更多图片");

    }

    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the picture URL itself.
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
