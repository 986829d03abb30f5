/*
 * Two server calls drive the screen. getCode, behind a phone-format check, asks for an SMS code
 * with type "1" and on success locks its button behind a 60-second countdown. register checks
 * phone and code, then calls loginNoPass and, on code 1001, stores the returned data as the user,
 * broadcasts a refresh, requests a token and closes. countDownTimer is the one piece of state
 * shared with onDestroy.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.obtatix.huajianzhucrm.utils.PhoneNumberUtil;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 注册 by phone and SMS code: the code comes from getCheckCode, and loginNoPass with phone and
 * code signs the number in (the server keeps a new number as a new user). The user is stored as
 * after a login, and closing returns to the main screen underneath (login has already closed).
 */
public class RegisterActivity extends SwipeRefreshBaseActivity {
    private EditText phoneEt;
    private EditText codeEt;
    private TextView getCodeTv;
    /**
     * Set only after a successful code request; null until then, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_name_tv)).setText("注册");
        phoneEt = (EditText) findViewById(R.id.et_phone);
        codeEt = (EditText) findViewById(R.id.et_code);
        getCodeTv = (TextView) findViewById(R.id.tv_get_code);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEt.getText().toString().trim();
                // Same isMobile check as register, so an invalid number sends no request.
                if (!PhoneNumberUtil.isMobile(phone)) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                getCode(phone);
            }
        });
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from writing to the button after the activity is
        // destroyed; without a successful code request there is no timer to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void getCode(String phone) {
        HashMap<String, String> param = new HashMap<>();
        // Only this type value and the phone are sent; the code request shows no loading
        // indicator.
        param.put("type", "1");
        param.put("phone", phone);
        APIService api = new APIFactory().create(APIService.class);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            // The button stays off for 60 s, counting down.
                            getCodeTv.setEnabled(false);
                            // Runs 60000 ms in 1000 ms steps; onTick's integer division gives the
                            // whole seconds left, e.g. 42700 ms left shows "42s重发验证码".
                            countDownTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    getCodeTv.setText(millisUntilFinished / 1000 + "s重发验证码");
                                }

                                @Override
                                public void onFinish() {
                                    // The end of the countdown restores the label from resources
                                    // and enables the button again.
                                    getCodeTv.setText(R.string.register_getcode);
                                    getCodeTv.setEnabled(true);
                                }
                            }.start();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A network error shows nothing and leaves the button enabled, so it can be
                    // tapped again.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void register() {
        String phone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        // The phone is validated before the code, so with both wrong only the phone message
        // appears; the loading indicator starts only after both checks pass.
        if (!PhoneNumberUtil.isMobile(phone)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("verfiyCode", code);
        APIService api = new APIFactory().create(APIService.class);
        api.loginNoPass(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            // The raw response data is stored as the user before the refresh
                            // broadcast and the token request go out, and only then does the
                            // screen close.
                            SPUitl.saveUser(rbResponse.data);
                            AppHelper.sendBroadcastRefresh();
                            AppHelper.sendGetToken();
                            finish();
                        } else {
                            // Any other code leaves the screen open with the server's message, so
                            // the user can correct the input and send again.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error only hides the loading indicator; no message is shown
                        // and the form stays filled.
                        dismiss();
                    }
                });
    }
}
