/*
 * Shows the approval hub screen. On creation it hides the edit button, sets the title, and points
 * each of the three rows and the create image at its own list or create activity. It then asks the
 * server for three pending counts. getData encodes the user code into the request, runs the call
 * on an IO thread and handles the reply on the main thread. There it decrypts the payload and, on
 * code 1001, parses it into Bean and writes one count into each row label. Any other code shows
 * the server message as a toast, and a failure is only logged.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApprovalActivity extends SwipeRefreshBaseActivity {


    /**
     * The field is declared as LinearLayout, so the view with the img_back id in the layout must
     * be a LinearLayout or the binder's cast fails.
     */
    @Bind(R.id.img_back)
    LinearLayout img_back;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.compile_tv)
    TextView compileTv;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.proceed_tv)
    TextView proceedTv;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.proceed_tv2)
    TextView proceedTv2;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.proceed_tv3)
    TextView proceedTv3;
    @Bind(R.id.establish_img)
    ImageView establishImg;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_approval;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("审批");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each row opens its own list screen with a plain Intent that carries no extras.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalActivity.this, MyApplyForListActivity.class);
                startActivity(intent);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalActivity.this, MyApproveListActivity.class);
                startActivity(intent);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalActivity.this, MyGivemeListActivity.class);
                startActivity(intent);
            }
        });


        establishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalActivity.this, EstablishApproveActivity.class);
                startActivity(intent);
            }
        });

        // getData runs once per creation, after all listeners are set, so the counts are fetched
        // only when this screen is created.
        getData();
    }


    /**
     * The user code is read from the locally stored user through two chained getters, so a null at
     * either step throws before any request is sent.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        api.approvalNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss is called first in both callbacks, whatever the response code
                        // is.
                        dismiss();
                        // The payload is decrypted and logged before the code is checked, so the
                        // decrypt also runs for error replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvalNum==", s);
                        // Only 1001 counts as success; every other code shows rbResponse.msg as a
                        // toast and leaves the labels unchanged.
                        if (rbResponse.code == 1001) {
                            Bean bean = new Gson().fromJson(s, Bean.class);

                            // The getters turn a missing count into an empty string, so a reply
                            // without applicantNum shows 进行中() instead of 进行中(null). A value of
                            // "3" shows 进行中(3).
                            proceedTv.setText("进行中(" + bean.approvalNum.getApplicantNum()  + ")");
                            proceedTv2.setText("进行中(" + bean.approvalNum.getApprovedByNum()  + ")");
                            proceedTv3.setText("进行中(" + bean.approvalNum.getSendByNum()  + ")");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures end here, and so do exceptions thrown inside the
                        // success callback, such as a Gson parse error. The labels keep their
                        // previous text and only a log entry records the failure.
                        dismiss();
                        Log.e("approvalNum==", "request failed", throwable);
                    }
                });
    }


    /**
     * This is the Gson target for the decrypted payload. The outer object holds one approvalNum
     * object whose three counts are kept as strings, each mapped by its JSON key.
     */
    public static class Bean implements Serializable {

        @SerializedName("approvalNum")
        public ApprovalNumDTO approvalNum;

        public static class ApprovalNumDTO implements Serializable {

            @SerializedName("applicantNum")
            public String applicantNum;
            @SerializedName("approvedByNum")
            public String approvedByNum;
            @SerializedName("sendByNum")
            public String sendByNum;

            /**
             * Each getter returns an empty string in place of null so callers can put the value
             * straight into label text.
             */
            public String getApprovedByNum() {
                return approvedByNum == null ? "" : approvedByNum;
            }

            public void setApprovedByNum(String approvedByNum) {
                this.approvedByNum = approvedByNum;
            }

            public String getSendByNum() {
                return sendByNum == null ? "" : sendByNum;
            }

            public void setSendByNum(String sendByNum) {
                this.sendByNum = sendByNum;
            }

            public String getApplicantNum() {
                return applicantNum == null ? "" : applicantNum;
            }

            public void setApplicantNum(String applicantNum) {
                this.applicantNum = applicantNum;
            }
        }
    }
}
