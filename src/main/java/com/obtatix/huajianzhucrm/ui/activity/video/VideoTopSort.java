/*
 * Shows a swipeable tab strip of short-video list pages whose layout and filters come from the
 * launching intent. With viewtype 0, it builds three VideoListFragment pages that differ by a
 * "sort" index and may carry "name" and "datatype" arguments. With any other viewtype, it builds
 * two MyVideoListFragment pages that differ by a "type" index. A popup under the type label sets
 * datatype and calls requestDataRefresh, which copies the value into every page and reloads it. A
 * result for request code 1 triggers the same reload, and page start and end statistics are sent
 * on resume and pause.
 */
package com.obtatix.huajianzhucrm.ui.activity.video;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.VideoEntity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.List;

public class VideoTopSort extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv_video_type)
    TextView videotype;
    @Bind(R.id.top_center)
    TextView top_center;
    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.videovp)
    ViewPager vp;
    @Bind(R.id.ll_video_search)
    LinearLayout videosearch;
    @Bind(R.id.tv__video_search)
    TextView txsearch;

    private ArrayAdapter<String> arr_adapter;
    private ArrayList<VideoEntity.VideoListBean> mData = new ArrayList<>();
    private String mType = "";
    private String[] TITLE;
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    private VideoListFragment videoFragment;
    private PopupWindow mPopWindow;
    private TextView txtype;
    private String datatype;
    private String type;
    private String name;
    private List<String> data_list;
    int viewtype;

    @Override
    public int providerLayoutId() {
        return R.layout.video_top_sort;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same view that the binder stores in videotype, so the label can be reached
        // through either field; tapping it opens the filter popup.
        txtype = (TextView) findViewById(R.id.tv_video_type);
        txtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(v);
            }
        });
        StatService.onEvent(this, "YXS", "小视频");
        // The "value" extra is the tab to open first and defaults to page 0.
        int value = getIntent().getIntExtra("value", 0);
        fragments = new ArrayList<>();
        viewtype = getIntent().getIntExtra("viewtype", 0);
        // This local variable shadows the type field, which is never assigned here.
        String  type=getIntent().getStringExtra("datatype");
        // Only the three known labels change anything; any other string leaves datatype null and
        // the label text as the layout sets it.
        if (type != "" && type != null)
        {
            if (type.equals("全部")) {
                txtype.setText("全部");
                // A null datatype means no filter, so the check below leaves the "datatype" key
                // out of the page arguments.
                datatype = null;
            } else if (type.equals("房源")) {
                txtype.setText("房源");
                datatype = "source";//要去接口的参数值
            } else if (type.equals("村落"))

            {
                txtype.setText("村落");
                datatype = "country";
            }
        }
        name=getIntent().getStringExtra("name");
        // A missing viewtype extra reads as 0, so this branch is the default mode.
        if (viewtype == 0) {
            videosearch.setVisibility(View.VISIBLE);
            top_center.setVisibility(View.GONE);
            TITLE = new String[]{"默认排序", "人气最旺", "热议小视频"};
            for (int i = 0; i < TITLE.length; i++) {
                videoFragment = new VideoListFragment();
                Bundle b = new Bundle();
                b.putString("value", "");
                // The sort index equals the tab position, so tab 0 asks for the first ordering,
                // tab 1 for the second and tab 2 for the third.
                b.putInt("sort", i);
                // The "name" and "datatype" keys are added only when set, so pages must treat an
                // absent key as no filter.
                if(name!=null)
                b.putString("name",name);
                if(datatype!=null)
                b.putString("datatype",datatype);
                videoFragment.setArguments(b);
                fragments.add(videoFragment);
            }
        } else {
            // In this mode the "type" argument 0 selects the first tab and 1 selects the second.
            top_center.setText("我的关注");
            TITLE = new String[]{"房源小视频", "村落小视频"};
            videosearch.setVisibility(View.GONE);
            for (int i = 0; i < TITLE.length; i++) {
                MyVideoListFragment MyvideoFragment = new MyVideoListFragment();
                Bundle b = new Bundle();
                b.putString("value", "");
                b.putInt("type", i);
                MyvideoFragment.setArguments(b);
                fragments.add(MyvideoFragment);
            }
        }
        // The adapter reads fragments and TITLE at call time, so both must be filled before
        // setAdapter; their sizes match in each branch.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }
        };

        vp.setAdapter(mPagerAdapter);
        // A limit of 4 is larger than either page count (3 or 2), so every page stays alive beside
        // the visible one.
        vp.setOffscreenPageLimit(4);
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.black));
        indicator.setIndicatorColor(getResources().getColor(R.color.white));
        // The indicator is attached after the adapter is set so it can read the page count and the
        // titles from getPageTitle.
        indicator.setViewPager(vp);
        // ViewPager clamps an out-of-range index, so for example a value of 7 with three pages
        // opens the last tab.
        vp.setCurrentItem(value);
    }


    @OnClick({R.id.ll__video_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll__video_back:
                finish();
                break;
            default:
                break;
        }
    }
@Override
public void requestDataRefresh()
{
    // Each page gets the current datatype before it reloads; this is why the popup handlers change
    // datatype before calling this method.
    for (Fragment f:fragments) {
        VideoListFragment ff=(VideoListFragment)f;
        ff.datatype=datatype;
        ((VideoListFragment)f).requestDataRefresh();
    }

}


    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "小视频列表页");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 triggers a reload, and it repeats the requestDataRefresh steps with
        // the current filter.
        if (requestCode == 1) {
            for (Fragment f:fragments) {
                VideoListFragment ff=(VideoListFragment)f;
                ff.datatype=datatype;
                ((VideoListFragment)f).requestDataRefresh();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "小视频列表页");
    }

    private void showPopupWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_popuplayout, null, false);
        Button btn_xixi = (Button) view.findViewById(R.id.btn_xixi);
        Button btn_source = (Button) view.findViewById(R.id.btn_source);
        Button btn_country = (Button) view.findViewById(R.id.btn_country);
        // The popup is 200 by 280 pixels and focusable, so it takes key input and can be closed by
        // touching outside it.
        PopupWindow popWindow = new PopupWindow(view, 200, 280, true);
        popWindow.setAnimationStyle(R.animator.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A background drawable, here fully transparent, is set so outside touches can reach the
        // popup and close it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 显示PopupWindow
        popWindow.showAsDropDown(v, -20, 0);
        // Each button updates the label, sets the filter, reloads the pages and then closes the
        // popup; the reload must come after the filter is set so the pages see the new value.
        btn_xixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("全部");
                datatype = null;
                requestDataRefresh();
                popWindow.dismiss();
            }
        });
        btn_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("房源");
                datatype = "source";//要去接口的参数值
                requestDataRefresh();
                popWindow.dismiss();
            }
        });
        btn_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtype.setText("村落");
                datatype = "country";
                requestDataRefresh();
                popWindow.dismiss();
            }
        });
    }

}
