/*
 * Hosts a two-page message screen under a month calendar. createView builds the two child
 * fragments, sets up the calendar for today, fetches the current month's duties, and links the
 * pager and the two tab headers to each other. The headers mirror the pager: selecting a page
 * restyles both headers, and tapping a header restyles them and moves the pager. Duties arrive
 * asynchronously, and the decrypted list is stored in duties and handed to CalendarUtil. The
 * request's Subscription is kept so that onDestroyView can cancel it.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DutiesDTO;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.TaskCalendarBean;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.setthedate.DateUtil;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.ViewPagerForScrollView;
import com.obtatix.huajianzhucrm.widget.calendarView.utils.CalendarUtil;
import com.obtatix.huajianzhucrm.widget.calendarView.weiget.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.my_collect_viewpager)
    ViewPagerForScrollView myCollectviewpager;
    @Bind(R.id.calendar_view)
    CalendarView calendarView;

    /**
     * Both children are built once in createView and kept in fragments in this order. Index 0 is
     * oneFragment and index 1 is threeFragment, which is what positions 0 and 1 in the tab logic
     * refer to.
     */
    AllMegFragment oneFragment;
    LinkManFragment threeFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Read once when the fragment is constructed. createView joins the first two entries with a
     * dot for the initial month and the first three for the selected day.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Month key sent with the duties request, in whatever format DateUtil.getCurrentTime returns.
     */
    private String month;

    @Bind(R.id.rl_1)
    LinearLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.rl_2)
    LinearLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;

    /**
     * Replaced wholesale by each successful response, then passed to CalendarUtil.setDuties.
     */
    private List<DutiesDTO> duties = new ArrayList<>();

    private Subscription dutiesSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_massage;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        fragments = new ArrayList<Fragment>();
        oneFragment = new AllMegFragment();
        threeFragment = new LinkManFragment();
        fragments.add(oneFragment);
        fragments.add(threeFragment);
        // The ranges and dates must be set before init() runs. With cDate = {y, m, d}, the initial
        // month string is "y.m" and the single date is "y.m.d".
        calendarView.setStartEndDate("2016.1", "2098.12")
                .setDisableStartEndDate("2016.01.01", "2098.12.31")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        // Must be assigned before getData, which reads it into the request.
        month = DateUtil.getCurrentTime();
        getData();

        // The adapter receives the same list instance, so page i is fragments.get(i) and the page
        // count is 2.
        FragmentVPAdapter buttonadapter = new FragmentVPAdapter(getChildFragmentManager(), fragments);
        myCollectviewpager.setAdapter(buttonadapter);

        myCollectviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 can occur because the adapter holds two fragments.
                if (position == 0) {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_1.setVisibility(View.VISIBLE);
                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    img_2.setVisibility(View.GONE);

                } else if (position == 1) {
                    tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                    img_1.setVisibility(View.GONE);
                    tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                    tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img_2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping a header sets colours and indicators right away, then switches the page. When
        // the page actually changes, setCurrentItem fires onPageSelected, which also applies the
        // bold or normal typefaces that this handler leaves alone.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                myCollectviewpager.setCurrentItem(0, true);

            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getContext().getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                myCollectviewpager.setCurrentItem(1, true);

            }
        });


    }

    /**
     * Serves the pre-built fragments by index. FragmentPagerAdapter calls getItem only when the
     * child FragmentManager doesn't already hold the fragment for that position, so the same
     * instances are reused.
     */
    class FragmentVPAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public FragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Sends the stored user's code and month, encoded by AppHelper.enCodeParamForRetrofit,
     * together with device and app values from App. The call runs on the io scheduler, and results
     * are delivered on the main thread so the callbacks can touch UI and CalendarUtil.
     */
    private void getData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("month", month);
        APIService api = new APIFactory().create(APIService.class);
        dutiesSubscription = api.selecDutiesCalendar(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Only code 1001 counts as success. Any other code shows the server's msg
                        // as a toast and leaves duties unchanged.
                        if (rbResponse.code == 1001) {

                            // The payload is AES-encrypted text, so it must be decrypted before
                            // Gson can map it onto TaskCalendarBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            TaskCalendarBean bean = new Gson().fromJson(s, TaskCalendarBean.class);
                            Log.d("selecDutiesCalendar--",s);
                            duties = bean.duties;
                            CalendarUtil.setDuties(duties);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; duties keeps its previous value and no toast
                        // appears.
                        Log.e("selecDutiesCalendar--", "request failed", throwable);
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView keeps the success callback from running once the
        // views are gone. The null check covers a createView that stopped before getData assigned
        // the subscription.
        if (dutiesSubscription != null && !dutiesSubscription.isUnsubscribed()) {
            dutiesSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
