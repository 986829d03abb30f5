/*
 * Login screen offering three routes into the app: one-click login through the JVerification SDK,
 * phone number plus SMS code, and account plus password. Taps arrive in onClick, which the view
 * binder wires up, and it swaps the visible panels; for the three login buttons it first requires
 * the privacy checkbox state held in ischeckbox. Each route builds a parameter map, encodes it
 * with AppHelper, and calls an APIService from APIFactory on the io scheduler, handling the reply
 * on the main thread. A 1001 reply code leads to saving the user, broadcasting a refresh,
 * requesting a token and opening MainActivity, while the SMS route also drives a 60-second resend
 * countdown through mHandler.
 */
package com.obtatix.huajianzhucrm.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DiscoveryEntity;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.URLDetailActivity;
import com.obtatix.huajianzhucrm.ui.base2.BaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LQLogUtil;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.NetWorkUtils;
import com.obtatix.huajianzhucrm.utils.PhoneNumberUtil;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tv_forget)
    TextView mTvForget;
    @Bind(R.id.tv_protocol)
    TextView mTvProtocol;
    @Bind(R.id.et_phone)
    EditText mEtPhone;//手机号
    @Bind(R.id.tv_get_code)
    TextView mTvGetCode;
    @Bind(R.id.et_code)
    EditText mEtCode;//验证码
    @Bind(R.id.et_account)
    EditText mEtAccount;//账号
    @Bind(R.id.et_pwd)
    EditText mEtPwd;//密码
    @Bind(R.id.iv_eye)
    ImageView mIvEye;//是否显示密码
    @Bind(R.id.ll_one_click_login)
    LinearLayout llOneClickLogin;
    @Bind(R.id.ll_login_phone)
    LinearLayout llLoginPhone;
    @Bind(R.id.log_top_right_tv)
    TextView mTop_right_tv;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Mirror of the checkbox, updated by its change listener. It starts false, so every login
     * button is refused until the user ticks the box.
     */
    boolean ischeckbox=false;
    @Bind(R.id.tv_policy)
    TextView policyTv;//隐私协议
    @Bind(R.id.login_account)
    LinearLayout login_account;//账号登录login_account
    /**
     * Seconds left in the resend countdown. getCode sets it to 60 before the first tick, and
     * mHandler sets it back to 60 when the countdown ends.
     */
    private int count = 0;
    private boolean isCodeLogin = true;//是否是验证码登录  默认是验证码登录   否则是密码登录
    private String type = "0";
    /**
     * Each message is one countdown tick. While count is nonzero, the post-decrement shows the
     * current value and then lowers it: with count 60 the label shows 60, count becomes 59, and
     * the next tick is queued 1000 ms later. After the tick that shows 1, count is 0, so the
     * following message restores the default label, re-enables the button and resets count to 60
     * without queuing another tick.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count != 0) {
                int time = count--;
                mTvGetCode.setText(time + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                mTvGetCode.setEnabled(true);
                count = 60;
            }
        }
    };
    /**
     * True while the password field masks its text; flipped by the rl_eye case in onClick.
     */
    private boolean isHide = true;


    @Override
    public int setLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public String setTitle() {
        return "登录";
    }

    String uid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView and initInput use the bound view fields directly, so those fields must already
        // be set when these calls run.
        initView();
        initInput();

        // 判断是否支持认证
        boolean isSupportAuth = JVerificationInterface.checkVerifyEnable(this);

        // checkVerifyEnable only decides whether the custom authorization-page UI is installed;
        // the one-click button is neither hidden nor disabled either way.
        if (!isSupportAuth) {
            LogUtils.i("当前网络环境不支持认证");
        } else {
            // 一键登录授权页的隐私协议设置
            JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                    .setPrivacyState(true)
                    .setPrivacyOffsetX(30)
                    .setPrivacyState(false)
                    .build();
            // Installed on the SDK ahead of any loginAuth call, so the authorization page opened
            // later uses this config.
            JVerificationInterface.setCustomUIWithConfig(uiConfig);
        }
    }

    /**
     * Two-step one-click flow. preLogin gets a 10000 ms timeout, and only a result code of 7000
     * leads on to loginAuth, which opens an authorization page that closes itself and times out
     * after 15 * 1000 = 15000 ms. A verify code of 6000 carries the login token in content, which
     * is kept in token and passed to login; any other code at either step shows the same toast
     * pointing to phone login.
     */
    public void getPreLogin() {
        //预登录 达标后才可获取 loginToken
        JVerificationInterface.preLogin(this, 10000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                LogUtils.i("一键登录 = preLogin==code  " + code);
                if (code == 7000) {
                    LoginSettings settings = new LoginSettings();
                    settings.setAutoFinish(true);
                    settings.setTimeout(15 * 1000);
                    // The page event listener only logs and does not change the flow.
                    settings.setAuthPageEventListener(new AuthPageEventListener() {
                        @Override
                        public void onEvent(int cmd, String msg) {
                            LogUtils.i("点击了一键登录=cmd==  " + cmd + "  msg  " + msg);

                        }
                    });

                    //loginAuth方法拉起授权页面。
                    JVerificationInterface.loginAuth(mActivity, settings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator ) {
                            LogUtils.i("一键登录 code = " + code);
                            //成功回调
                            if (code == 6000) {
                                token = content;
                                login(token);
                            } else {
                                ToastUtil.show("抱歉!一键登录授权失败,请使用手机号登录");
                            }

                        }
                    });
                } else {
                    ToastUtil.show("抱歉!一键登录授权失败,请使用手机号登录");

                }
            }
        });
    }

    private String token;

    /**
     * Exchanges the one-click token for a session. A 1001 reply is decrypted with AESUtils and
     * parsed as JSON. A success value of "false" keeps the user here with a toast; any other value
     * saves rbResponse.data as received, not the decrypted text, then broadcasts a refresh,
     * requests a token and leaves for the main screen. A JSONException is only printed, so the
     * user stays here; dismiss runs first in both callbacks so the progress shown by showProgress
     * closes.
     */
    private void login(String token) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("loginToken", token);
        param.put("phoneType", "android");
        LogUtils.i("param== " + param.keySet());
        api.oneClickLogin(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取手机号码 = " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String success = jsonObject.getString("success");
                            if ("false".equals(success)) {
                                ToastUtil.show("一键登录失败！请重新再试");
                            } else {
                                SPUitl.saveUser(rbResponse.data);
                                AppHelper.sendBroadcastRefresh();
                                AppHelper.sendGetToken();
								closeLogin();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismiss();
                });
    }

    /**
     * Attaches the listeners the binder does not cover. The top-right text replaces this screen
     * with RegisterActivity, the two policy texts open web pages via getUrl, and the checkbox
     * keeps ischeckbox in sync.
     */
    private void initView() {
        mTop_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                startActivity(new Intent(mContext, RegisterActivity.class));
                // Removes the login screen from the back stack once registration has been opened.
                finish();
            }
        });

        policyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrl("agreementfour","隐私政策");
            }
        });

        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUrl("agreementthree","花间住工长端协议");
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ischeckbox=isChecked;
            }
        });

        // Pushes the initial false into the checkbox so the box and ischeckbox start out agreeing.
        checkbox.setChecked(ischeckbox);
        Log.d("ischeckbox--->",""+ischeckbox);
    }

    /**
     * Fetches a web link by key, for example "agreementfour" for the privacy policy, and opens it
     * in URLDetailActivity. The reply data is decrypted before the code is checked. On 1001, the
     * JSON "link" becomes the share URL of a ListBean whose topic name and subtitle are both the
     * given title, passed as the "value" extra. No progress indicator is shown for this call.
     */
    private void getUrl(String type, String title) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====",s);

                        if (rbResponse.code == 1001) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String url = jsonObject.getString("link");

                                Intent intent=new Intent(LoginActivity.this,URLDetailActivity.class);
                                DiscoveryEntity.ListBean lb=new DiscoveryEntity.ListBean();
                                lb.setTopicName(title);
                                lb.setTopicSubtitle(title);
                                lb.setShareUrl(url);
                                intent.putExtra("value", lb);
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Makes the rg group's two radio buttons switch modes. rb_1 selects code login, showing the
     * code row, its divider and the one-click panel and hiding the phone panel; rb_2 selects
     * password login and does the reverse. The looked-up views are captured by the listeners, so
     * each lookup happens once.
     */
    private void initRadioButton() {
        RadioGroup group = findViewById(R.id.rg);
        LinearLayout rl_code = findViewById(R.id.rl_code);
        View view_line = findViewById(R.id.view_line);
        RadioButton rb_1 = findViewById(R.id.rb_1);
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCodeLogin = true;
                rl_code.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                llLoginPhone.setVisibility(View.GONE);
                llOneClickLogin.setVisibility(View.VISIBLE);
            }
        });
        RadioButton rb_2 = findViewById(R.id.rb_2);
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCodeLogin = false;
                rl_code.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                llOneClickLogin.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The get-code button checks the phone field first: empty text, or a number rejected by
     * PhoneNumberUtil.isMobile, shows a toast and sends nothing. Only a passing number hides the
     * keyboard and reaches getCode.
     */
    private void initInput() {
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号 不能为空");
                    return;
                } else {
                    if (!PhoneNumberUtil.isMobile(phone)) {
                        ToastUtil.show("请输入正确的手机号");
                        return;
                    }
                }
                hideKeyboard();
                getCode(phone);
            }
        });
    }

    /**
     * Single handler for every binder-wired click, dispatched by view id. The first three cases
     * only change which panel is visible: account panel, phone panel, or phone panel with the
     * one-click panel hidden. Each of the three login buttons refuses with a toast until
     * ischeckbox is true.
     */
    @OnClick({
            R.id.tv_forget, R.id.rl_eye,R.id.account_btn,R.id.login_phone_btn,R.id.btn_one_click_login,
            R.id.btn_other_phone,R.id.phone_login,R.id.account_password_login
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_password_login:
                llLoginPhone.setVisibility(View.GONE);
                login_account.setVisibility(View.VISIBLE);
                break;
            case R.id.phone_login:
                login_account.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_other_phone:
                login_account.setVisibility(View.GONE);
                llOneClickLogin.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_one_click_login:
                if (ischeckbox) {
                    getPreLogin();//一键登录
                }else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.login_phone_btn: //验证码登陆

                if (ischeckbox) {
                    requestCodeLogin();
                }else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.account_btn://登陆
                if (ischeckbox) {
                    requestLogin();
                }
                else {
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.rl_eye: //密码是否可见
                // HideReturnsTransformationMethod shows the password as typed;
                // PasswordTransformationMethod masks it again.
                if (isHide) {
                    mIvEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    mIvEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = true;
                }
                break;
            default:
                break;
        }
    }

    //    发送短信验证码登录请求
    private void requestCodeLogin() {
        // Logs in with phone and SMS code. The phone must pass NetWorkUtils.isQualifiedName and
        // the code must be non-empty, otherwise a toast appears and no request is sent. The reply
        // data is decrypted for the log before the code is checked; 1001 saves the received data
        // and moves to the main screen, other codes show the server message, and a network error
        // only closes the progress indicator.
        hideKeyboard();
        String userName = mEtPhone.getText().toString().trim();
        String password = mEtCode.getText().toString().trim();
        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        showProgress();
        //发送网络请求
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", userName);
        param.put("verfiyCode", password);
        api.loginNoPass(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("用户ID===" + s);
                    if (rbResponse.code == 1001) {
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        AppHelper.sendGetToken();
                        closeLogin();

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    /**
     * Password login. The account must pass isQualifiedName and the password isQualifiedPsd, each
     * failure showing its own string resource. Unlike the code route, the reply is decrypted only
     * on 1001, and the success path then matches requestCodeLogin.
     */
    private void requestLogin() {
        hideKeyboard();
        String userName = mEtAccount.getText().toString().trim();
        String password = mEtPwd.getText().toString().trim();
        if (!NetWorkUtils.isQualifiedName(userName)) {
            ToastUtil.show(R.string.username_error);
            return;
        }
        if (!NetWorkUtils.isQualifiedPsd(password)) {
            ToastUtil.show(R.string.password_error);
            return;
        }
        showProgress();
        //发送网络请求
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("account", userName);
        param.put("password", password);
        api.login(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                        App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("用户ID===" + s);
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        AppHelper.sendGetToken();
                        closeLogin();

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    /**
     * Requests an SMS code with type "1" for the phone. On 1001 the button is disabled until the
     * handler re-enables it about 60 seconds later. The decrypted reply is read into a HashMap
     * with Gson, and a success entry equal to the string "false" shows a toast without stopping
     * the countdown.
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("phone", phone);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        // count has to be set before the first message: if it were still 0, the
                        // first tick would reset the label at once instead of counting down.
                        count = 60;
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("获得验证码 data-->" + str);
                        HashMap map = new Gson().fromJson(str, HashMap.class);
                        Object success = map.get("success");
                        if ("false".equals(success)) {
                            ToastUtil.show("未知错误");

                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed on to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private MyDialog agreeDialog;
    private boolean isAgreePrivacy;//是否同意隐私协议
    private boolean isOneClickLogin;//是否一键登录
    private String tipTitle;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          finish();
        }
        return true;
    }

    /**
     * Opens MainActivity with index 0 and finishes this screen, so back from the main screen does
     * not return to login.
     */
    private void closeLogin() {
        Intent intent=new Intent(mActivity, MainActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
        finish();
    }
}
