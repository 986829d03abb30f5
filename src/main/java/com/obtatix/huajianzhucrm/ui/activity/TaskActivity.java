/*
 * Shows the task hub screen: on creation it hides the edit label, sets the title and requests the
 * current user's task counts, which are written into three "in progress" labels. Three rows open
 * TaskListActivity1 with a "type" extra of personInCharge, createBy or reviewer, and the create
 * image opens EstablishTaskActivity. The response payload is AES-decrypted and parsed by Gson into
 * the nested JavaBean and DutiesNumDTO classes, whose getters turn missing counts into empty
 * strings. The view fields are used straight after super.onCreate, so the base class must have
 * bound them by then.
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

public class TaskActivity extends SwipeRefreshBaseActivity {
    /**
     * Filled by TaskActivity$$ViewBinder from the layout returned by providerLayoutId; every id
     * here must exist in that layout.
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
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.proceed_tv4)
    TextView proceedTv4;
    @Bind(R.id.establish_img)
    ImageView establishImg;
    /**
     * The base activity inflates this layout, and the binder then looks up each annotated id
     * inside it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compileTv.setVisibility(View.GONE);
        titleTv.setText("任务");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so the click listeners below are attached before any
        // response can arrive.
        getData();
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TaskActivity.this,TaskListActivity1.class);
                // The "type" extra tells TaskListActivity1 which list to show; rl2 passes createBy
                // and rl4 passes reviewer.
                intent.putExtra("type","personInCharge");
                startActivity(intent);
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TaskActivity.this,TaskListActivity1.class);
                intent.putExtra("type","createBy");
                startActivity(intent);
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TaskActivity.this,TaskListActivity1.class);
                intent.putExtra("type","reviewer");
                startActivity(intent);
            }
        });
        establishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TaskActivity.this,EstablishTaskActivity.class);
                startActivity(intent);
            }
        });

    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // Only the user code goes into the request body; the device and app values travel as
        // separate arguments.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        api.dutiesDutiesNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss is called on both the success and the error path, so whatever
                        // the base class shows while loading is closed either way.
                        dismiss();
                        // The payload is decrypted and logged before the status code is checked,
                        // so failed responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("approvalNum==", s);
                        // Only code 1001 is treated as success; any other code shows the server's
                        // msg as a toast.
                        if (rbResponse.code == 1001) {
                            // The decrypted JSON must contain a dutiesNum object, because its
                            // getters are called below without a null check.
                            JavaBean bean = new Gson().fromJson(s, JavaBean.class);
                            // For example, inChargenum "3" gives "进行中(3)", while a missing
                            // inChargenum gives "进行中()".
                            proceedTv.setText("进行中("+bean.dutiesNum.getInChargenum()+")");
                            // apportionNum goes to the second row, the one that opens the createBy
                            // list, and reviewerNum goes to the fourth.
                            proceedTv2.setText("进行中("+bean.dutiesNum.getApportionNum()+")");
                            proceedTv4.setText("进行中("+bean.dutiesNum.getReviewerNum()+")");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing error is only logged; the labels keep their
                        // previous text.
                        dismiss();
                        Log.e("approvalNum==", "dutiesDutiesNum failed", throwable);
                    }
                });
    }
    /**
     * Gson target for the decrypted count payload; the counts are kept as strings exactly as the
     * server sends them.
     */
    public static class JavaBean implements Serializable {
        @SerializedName("dutiesNum")
        public DutiesNumDTO dutiesNum;

        public static class DutiesNumDTO implements Serializable {
            @SerializedName("apportionNum")
            public String apportionNum;
            @SerializedName("inChargenum")
            public String inChargenum;
            @SerializedName("reviewerNum")
            public String reviewerNum;

            /**
             * Returns an empty string instead of null, so concatenating it into a label never
             * prints "null".
             */
            public String getInChargenum() {
                return inChargenum==null?"":inChargenum;
            }

            public void setInChargenum(String inChargenum) {
                this.inChargenum = inChargenum;
            }

            public String getReviewerNum() {
                return reviewerNum==null?"":reviewerNum;
            }

            public void setReviewerNum(String reviewerNum) {
                this.reviewerNum = reviewerNum;
            }

            public String getApportionNum() {
                return apportionNum==null?"":apportionNum;
            }

            public void setApportionNum(String apportionNum) {
                this.apportionNum = apportionNum;
            }
        }
    }
}
