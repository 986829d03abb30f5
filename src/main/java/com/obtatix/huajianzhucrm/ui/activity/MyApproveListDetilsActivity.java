/*
 * Shows the detail screen for one approval, keyed by the uid string passed in the launching
 * Intent. onCreate reads that uid and wires the back button and the two buttons that open
 * FollowUpActivity with it. It then starts the detail request and fills a horizontal picture
 * strip. getData sends the uid to approvalDetail off the main thread; back on it, the callback
 * decrypts and logs the returned data and shows the server message when the code is not 1001.
 * setAdapterData builds the picture strip from a fixed pipe-separated string, independent of the
 * request.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.adapter.DetailMaintainAdapter1;
import com.obtatix.huajianzhucrm.ui.adapter.ShowFollowPicAdapter1;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的审批详情
 */
public class MyApproveListDetilsActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.title_tv)
    TextView getTitleTv;
    @Bind(R.id.result_of_handling)
    TextView resultOfHandlingTv;
    @Bind(R.id.item_tv1)
    TextView tv1;
    @Bind(R.id.item_tv2)
    TextView tv2;
    @Bind(R.id.item_tv3)
    TextView tv3;
    @Bind(R.id.item_tv4)
    TextView tv4;
    @Bind(R.id.item_tv5)
    TextView tv5;
    @Bind(R.id.time_tv1)
    TextView timeTv1;
    @Bind(R.id.time_tv2)
    TextView timeTv2;
    @Bind(R.id.tv12)
    TextView tv12;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.bottom_ly)
    LinearLayout bottom_ly;
    @Bind(R.id.go_comment)
    TextView goCommentTv;
    @Bind(R.id.no_btn)
    TextView no_btn;
    @Bind(R.id.yes_btn)
    TextView yes_btn;

    /**
     * Set in onCreate from the "uid" extra and read by getData and both follow-up launches;
     * getStringExtra gives null when the extra is missing.
     */
    private String uid;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_approve_list_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("我的审批详情");
        // uid must be read here, before getData runs further down, because getData puts it into
        // the request parameters.
        uid = getIntent().getStringExtra("uid");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both this button and yes_btn open FollowUpActivity for this approval's uid; the "type"
        // extra ("2" here, "3" there) is the only difference between the two launches.
        goCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApproveListDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApproveListDetilsActivity.this, FollowUpActivity.class);
                intent.putExtra("type","3");
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });



        // getData only starts an asynchronous request, so setAdapterData runs at once and the
        // picture strip does not wait for the reply.
        getData();
        setAdapterData();
    }


    DetailMaintainAdapter1 rmAdapter;

    private List<String> activityList;

    private void setAdapterData() {
        activityList = new ArrayList<>();
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
        activityList.add("yi");
       String s = "http://images.photos.example/ruoyi/upload/2022/06/13/2f19bc80-a9a2-47e9-9f2a-19f63cc0810c.png|http://images.photos.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|http://images.photos.example/ruoyi/upload/2022/06/13/5c3b6607-d5d2-436f-a713-16547ac2a294.png|http://images.photos.example/ruoyi/upload/2022/06/13/c3156821-1722-4c7a-9801-ca504f8aaa23.png|";
        if (!TextUtils.isEmpty(s)) {
            List<String> picList = new ArrayList<>();
            // 图片按倒序加入列表
            String[] sourcePicsAry = s.split("\\|");
            // split takes a regex, so the pipe is escaped, and Java's split drops trailing empty
            // strings, so the final pipe adds no entry. With the four entries here the array has
            // length 4, the loop visits indexes 3, 2, 1, 0, and picList ends up holding them
            // last-first.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);

                LogUtils.i("图片==  "+ sourcePicsAry[i]);

            }
            pic_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter receives both the reversed list and the original joined string s.
            ShowFollowPicAdapter1 showFollowPicAdapter = new ShowFollowPicAdapter1(mContext, picList,s);
            pic_lv.setAdapter(showFollowPicAdapter);

        }

    }


    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with the device and
        // user values held in App. The request runs on the io scheduler, and its callbacks run on
        // the Android main thread so they can touch views.
        addSubscription(api.approvalDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss comes first in both callbacks, so the progress state ends on a
                        // good reply, an error code or a failure alike.
                        dismiss();
                        // data is decrypted before the code is checked, so the log receives the
                        // decrypted text even for an error reply.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvalDetail==", json);
                        // 1001 is the code the list screen proceeds on; here any other code shows
                        // the server's msg as a toast.
                        if (rbResponse.code != 1001) {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.e("approvalDetail==", "request failed", throwable);
                    }
                }));
    }
}
