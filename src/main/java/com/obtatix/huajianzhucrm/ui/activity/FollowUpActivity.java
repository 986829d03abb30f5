/*
 * Lets the user approve, reject or comment on one approval item, chosen by the "type" extra read
 * once in onCreate. onCreate sets the title from that type. submit builds a shared map of userCode
 * and remarks, then adds either the approval fields or the comment fields and picks approvalEdit
 * or activityAdd. Both requests go through the same io-to-main-thread subscription, and on success
 * the screen returns RESULT_OK before closing.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Follows up an approval ("uid" extra) with a text. "type" "3" approves it (通过) and "4" rejects
 * it (驳回) through approvalEdit, with the text as remarks; any other type adds the text as a
 * comment record (activityAdd). On success the screen closes.
 */
public class FollowUpActivity extends SwipeRefreshBaseActivity {
    private EditText inputEt;
    private String type;
    private String uid;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_follow_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        uid = getIntent().getStringExtra("uid");
        TextView titleTv = (TextView) findViewById(R.id.title_name_tv);
        // equals on the literal is null-safe: with no "type" extra the title falls to 评论 and
        // submit takes the comment path.
        if ("3".equals(type)) {
            titleTv.setText("同意");
        } else if ("4".equals(type)) {
            titleTv.setText("驳回");
        } else {
            titleTv.setText("评论");
        }
        inputEt = (EditText) findViewById(R.id.et_input_content);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Approving may go without a text; rejecting and commenting need one.
     */
    private void submit() {
        String remarks = inputEt.getText().toString().trim();
        // An empty text passes only for type "3", so approving with nothing typed sends remarks as
        // an empty string.
        if (TextUtils.isEmpty(remarks) && !"3".equals(type)) {
            ToastUtil.show("请输入内容");
            return;
        }
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> call;
        // uid goes out as "uid" for approvalEdit, but as "relationId" for the comment record.
        if ("3".equals(type) || "4".equals(type)) {
            param.put("uid", uid);
            // The status code is picked by type: "3" sends the first value and "4" the second.
            param.put("approvalStatus", "3".equals(type) ? "449700050002" : "449700050003");
            call = api.approvalEdit(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        } else {
            param.put("relationId", uid);
            param.put("activityType", "approval");
            param.put("imgUrl", "");
            call = api.activityAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);
        }
        showLoading();
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("提交成功");
                            // The starting screen gets RESULT_OK only on this path; a refused or
                            // failed request sets no result.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // The screen stays open with the text, so the user can send again.
                        ToastUtil.show("提交失败");
                    }
                });
    }
}
