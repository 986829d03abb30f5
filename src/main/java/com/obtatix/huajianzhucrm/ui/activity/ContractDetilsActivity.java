/*
 * Shows a contract screen with a title, the contract code and name from one server request, and a
 * three-page pager of fragments switched by three tab rows. onCreate binds views by id, reads the
 * "uid" extra into the static uid field, builds the fragment list and adapter, wires the tab and
 * back clicks, and finally calls getData. getData sends uid and the local user's code to
 * selecContractDetail on an IO thread and fills the two text views on the main thread. It keeps
 * the request's Subscription, which onDestroy releases so that a late response is not delivered to
 * a destroyed activity.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.ContractDetilsBean;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.fragment.ChangeRecordFragment;
import com.obtatix.huajianzhucrm.ui.fragment.CollectMoneyPlanFragment;
import com.obtatix.huajianzhucrm.ui.fragment.ContractInformationFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContractDetilsActivity extends FragmentActivity {

    LinearLayout img_back,rl_1,rl_2,rl_3;
    TextView titleTv,numberTV,namneTv,tv_1,tv_2,tv_3;
    ImageView compileTv,img_1,img_2,img_3;
    ViewPagerForScrollView myCollectviewpager;
    /**
     * Public and static, so it holds the uid of the most recently created instance; each onCreate
     * overwrites it from the intent.
     */
    public static String uid;

    private ArrayList<Fragment> fragments;
    private ContractInformationFragment oneFragment;
    private CollectMoneyPlanFragment twoFragment;
    private ChangeRecordFragment threeFragment;
    /**
     * Handle of the request started in getData, kept only so onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detils);
        // getData sends this value as the "uid" parameter; an intent without the extra leaves it
        // null.
        uid=getIntent().getStringExtra("uid");
        img_back = (LinearLayout) findViewById(R.id.img_back);
        titleTv = (TextView) findViewById(R.id.title_name_tv);
        compileTv = (ImageView) findViewById(R.id.compile_tv);
        rl_1 = (LinearLayout) findViewById(R.id.rl_1);
        tv_1= (TextView) findViewById(R.id.tv_1);
        img_1= (ImageView) findViewById(R.id.img_1);
        rl_2 = (LinearLayout) findViewById(R.id.rl_2);
        tv_2= (TextView) findViewById(R.id.tv_2);
        img_2= (ImageView) findViewById(R.id.img_2);

        rl_3 = (LinearLayout) findViewById(R.id.rl_3);
        tv_3= (TextView) findViewById(R.id.tv_3);
        img_3= (ImageView) findViewById(R.id.img_3);
        uid=getIntent().getStringExtra("uid");

        myCollectviewpager = (ViewPagerForScrollView) findViewById(R.id.my_collect_viewpager);
        numberTV= (TextView) findViewById(R.id.number_tv);
        namneTv= (TextView) findViewById(R.id.name_tv);
        titleTv.setText("收款合同");
        compileTv.setVisibility(View.GONE);
        // List position is the pager index: 0 ContractInformationFragment, 1
        // CollectMoneyPlanFragment, 2 ChangeRecordFragment. The tab clicks below depend on indexes
        // 0, 1 and 2.
        fragments=new ArrayList<>();
        compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        oneFragment = new ContractInformationFragment();
        twoFragment = new CollectMoneyPlanFragment();
        threeFragment = new ChangeRecordFragment();
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        // The adapter reads the same list object, so its order decides which fragment each page
        // index shows.
        FragmentVPAdapter buttonadapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments);
        myCollectviewpager.setAdapter(buttonadapter);

        // 添加viewpager的监听事件
        myCollectviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Each tab row colours its own label color_191636 and shows its indicator image, greys the
        // other two labels with color_999aa8 and hides their images, then scrolls the pager with
        // animation to the matching index. rl_2 and rl_3 follow the same pattern with indexes 1
        // and 2.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);

                myCollectviewpager.setCurrentItem(0, true);

            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);

                myCollectviewpager.setCurrentItem(1, true);
            }
        });
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);

                myCollectviewpager.setCurrentItem(2, true);
            }
        });
        // Closes the screen; onDestroy then cancels a request that is still running.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last, after numberTV and namneTv are assigned, because the response callback
        // writes to them.
        getData();


    }


    /**
     * Builds a map of uid and the stored user's code and passes it through
     * AppHelper.enCodeParamForRetrofit. The device, version, phone and request fields from App go
     * along with it as separate arguments.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        // subscribeOn runs the call on an IO thread, and observeOn moves both callbacks to the
        // main thread, where the text views can be updated.
        subscription = api.selecContractDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload goes through AESUtils.desAESCode before the code is checked,
                        // so it is logged whatever the outcome.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selecContractDetail==", s);
                        // Only code 1001 is parsed into ContractDetilsBean. Any other code shows
                        // the server's msg in a toast and leaves both text views unchanged.
                        if (rbResponse.code == 1001) {
                            ContractDetilsBean bean=new Gson().fromJson(s,ContractDetilsBean.class);
                            numberTV.setText(bean.contract.getContractCode());
                            namneTv.setText(bean.contract.getName());

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parse error is only logged, and the code and name stay
                        // empty.
                        Log.e("selecContractDetail==", "request failed", throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops both callbacks from touching views after the activity is gone. A
        // subscription that has already finished or been cancelled is skipped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }



    /**
     * Inner adapter that serves pages straight from the list it is given. getCount is the list
     * size, so page indexes run from 0 to size minus 1; with the three fragments above that is 0
     * to 2.
     */
    class FragmentVPAdapter extends FragmentPagerAdapter {
        // fragment列表
        private ArrayList<Fragment> fragments;

        public FragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {

            // There is no bounds check here; the pager only asks for indexes below getCount.
            return fragments.get(i);
        }

        // 得到item的总数
        @Override
        public int getCount() {

            return fragments.size();
        }

    }
}
