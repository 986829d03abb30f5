/*
 * Takes the typed text and posts it as a feedback activity record through activityAdd, using the
 * user's own code as both relationId and userCode. The submit button runs submit, which checks the
 * text, then the login, and only then shows loading and sends the request on an io thread,
 * handling the reply on the main thread.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 意见反馈 (signed-in users only): the text is stored as an activity record of type "feedback"
 * on the user. On success the screen closes.
 */
public class FeedbackActivity extends SwipeRefreshBaseActivity {
    private EditText inputEt;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_follow_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_name_tv)).setText("意见反馈");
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

    private void submit() {
        // Trimmed, so a text of only spaces counts as empty and is rejected below.
        String remarks = inputEt.getText().toString().trim();
        if (TextUtils.isEmpty(remarks)) {
            ToastUtil.show("请输入内容");
            return;
        }
        // Checked after the text so the typed text stays in the field while the login screen is
        // open; getLocalUser is read again below, so the user must still be stored by then.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
            return;
        }
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        // The record hangs on the user themselves: relationId and userCode carry the same code,
        // and no photo address is sent.
        param.put("relationId", userCode);
        param.put("remarks", remarks);
        param.put("activityType", "feedback");
        param.put("imgUrl", "");
        param.put("userCode", userCode);
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        api.activityAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading is dismissed first in both callbacks, so a refused or failed
                        // request leaves the screen usable.
                        dismiss();
                        // 1001 is the success code; any other code shows the server's message and
                        // keeps the screen open with the text, so the user can send again.
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("提交成功");
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                });
    }
}
