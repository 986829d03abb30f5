/*
 * Shows one enterprise notice, identified by the "uid" intent extra. On create it sets the header,
 * hides the edit button and makes the back row close the screen. It then sends two requests
 * carrying that uid, one for the notice details and one that marks it read. Both requests go
 * through the same parameter encoding and device headers, and both send results to the main
 * thread. The response calls and the shared error handler each call `dismiss` and
 * `setCancleState`. Only the detail response fills the views.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.StringUtils;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EnterpriseNoticeDetailsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.content_tv)
    TextView content_tv;
    @Bind(R.id.titletv)
    TextView title_tv;
    @Bind(R.id.time_tv)
    TextView time_tv;

    /**
     * Read from the intent in `onCreate` before either request is built. If the extra is absent it
     * stays null and is still put into both parameter maps.
     */
    String uid;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_enterprise_notice_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("企业通知详情");
        compileTv.setVisibility(View.GONE);
        uid = getIntent().getStringExtra("uid");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both requests are asynchronous, so their responses can arrive in either order. Whichever
        // finishes first runs `dismiss` and `setCancleState`.
        getData();
        messageIsRead();
    }

    /**
     * Tells the server the notice was read. On code 1001 the decrypted payload is only logged, and
     * on any other code the server's msg is shown as a toast.
     */
    private void messageIsRead() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        APIFactory APIfactory = new APIFactory();
        APIService apiService = APIfactory.create(APIService.class);
        // Network work is subscribed on the io scheduler, and results are observed on the Android
        // main thread. This lets the callbacks touch views and show toasts.
        apiService.messageIsRead(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String decode = AESUtils.desAESCode(rbResponse.data);
                            Log.d("messageDetail--",decode);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, onRequestError);
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        APIFactory APIfactory = new APIFactory();
        APIService apiService = APIfactory.create(APIService.class);
        apiService.messageDetail(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Runs for every response, success or not, before the code is checked.
                        dismiss();
                        setCancleState();
                        // Code 1001 is taken as success. In that case `data` is an AES-encrypted
                        // JSON string that must be decrypted before parsing.
                        if (rbResponse.code == 1001) {
                            String decode = AESUtils.desAESCode(rbResponse.data);
                            Log.d("messageDetail--",decode);
                            Gson gson=new Gson();
                            Bean bean = gson.fromJson(decode, Bean.class);
                            // `createDate` is formatted with the pattern "yyyy-MM-dd" for display
                            // in `time_tv`.
                            String s = StringUtils.timedate(bean.message.createDate, "yyyy-MM-dd");
                            time_tv.setText(s);
                            title_tv.setText(bean.message.title);

                            content_tv.setText(bean.message.content);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, onRequestError);
    }

    /**
     * Shared by both requests. It stops the loading state and logs the error under the
     * "messageIsRead--" tag, even when the detail request failed. No toast is shown.
     */
    private final Action1<Throwable> onRequestError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            dismiss();
            setCancleState();
            Log.e("messageIsRead--", String.valueOf(throwable));
        }
    };

    public static class Bean implements Serializable {


        @SerializedName("message")
        public MessageDTO message;

        public static class MessageDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("title")
            public String title;
            @SerializedName("titleType")
            public String titleType;
            @SerializedName("isRead")
            public String isRead;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("isHandle")
            public String isHandle;
            @SerializedName("messageType")
            public String messageType;
            /**
             * Boxed `Long`, so a missing key leaves it null rather than zero.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("content")
            public String content;
        }
    }
}
