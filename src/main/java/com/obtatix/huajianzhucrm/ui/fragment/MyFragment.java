/*
 * Shows the signed-in user's profile header and routes the profile menu taps. loadData reads the
 * locally stored user through SPUitl on every resume and every swipe refresh. It fills in the
 * avatar, name and duty, or shows a sign-in prompt when no user is stored. OnClick, reached
 * through the binder's listeners, opens login, feedback, personal data or settings, places a phone
 * call or builds a share dialog, depending on the tapped id. getUrl fetches an encrypted link and
 * opens it in URLDetailActivity.
 */
package com.obtatix.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.DiscoveryEntity;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.UserEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.activity.FeedbackActivity;
import com.obtatix.huajianzhucrm.ui.activity.PersonalDataActivity;
import com.obtatix.huajianzhucrm.ui.activity.SettingActivity;
import com.obtatix.huajianzhucrm.ui.activity.URLDetailActivity;
import com.obtatix.huajianzhucrm.ui.activity.start.LoginActivity;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.GlideCircleTransform;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;
import com.obtatix.huajianzhucrm.widget.ShareDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的主界面
 */

public class MyFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.log_type)
    TextView mNickName;//昵称
    @Bind(R.id.head_img)
    ImageView mHead;//头像
    /**
     * One Intent field shared by every OnClick branch; each branch overwrites it before starting
     * an activity.
     */
    private Intent intent;
    private String userCode;
    @Bind(R.id.duty_tv)
    TextView dutyTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Falls back to an empty string when no user is stored, so userCode is never null once the
        // view is created.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    /**
     * Reloading on each resume means the header shows whatever user is stored after returning from
     * login, personal data or settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("登陆状态刷新了", "onResume");
        loadData();
    }

    /**
     * Swipe-to-refresh only re-reads the stored user, with no network call.
     */
    @Override
    public void requestDataRefresh() {
        Log.d("登陆状态刷新了", "requestDataRefresh");
        loadData();
    }

    private void loadData() {
        showLoading();
        // Clearing Glide's cache first means a new avatar stored at the same address is fetched
        // again rather than served from the cache.
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            // A null address shows ic_login directly. Otherwise Glide shows ic_login while loading
            // and on error, and crops the image to a circle.
            if (u.getHeadPic() != null) {
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(getActivity()))
                        )
                        .into(mHead);

            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            String username = SPUitl.getLocalUser().getUser().getUserName();
            // A user with an empty or null name gets the phone number, passed through
            // hidePhoneNum, as the nickname.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            // The duty line is hidden when the duties name is null or empty.
            if (TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())) {
                dutyTv.setVisibility(View.GONE);
            } else {
                dutyTv.setVisibility(View.VISIBLE);
                dutyTv.setText(SPUitl.getLocalUser().getUser().getDutiesName());
            }
            mNickName.setText(username);

            // When signed in, the nickname is not clickable, so its listener can't open
            // LoginActivity. When signed out, it is clickable and acts as the sign-in link.
            mNickName.setClickable(false);
        } else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            dutyTv.setVisibility(View.GONE);
            mNickName.setClickable(true);
        }
        // Ends the refresh indicator in both branches; loadData makes no network call, so it can
        // stop right away.
        setRefresh(false);


    }

    /**
     * The binder routes every listed id here, and dispatch is by view id. An id with no case, such
     * as sign_tv, falls to default and does nothing.
     */
    @OnClick({R.id.log_type, R.id.sign_tv, R.id.rl_1, R.id.rl_2, R.id.rl_3,R.id.rl_4,R.id.rl_5})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.log_type://昵称
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            // Feedback needs a stored user; without one, the tap opens LoginActivity instead.
            case R.id.rl_1://意见反馈
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_2:
                AppHelper.callPhone();
                break;
            case R.id.rl_3://分享给好友
                // Passes a title, a text, a link, 3 and an empty string to ShareDialog. What 3
                // selects and how the dialog appears are defined in ShareDialog.
                new ShareDialog(getActivity(), "花间住",
                        "我发现了一款超赞的App",
                        "http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.huajianzhucrm",
                        3, "");


                break;
            case R.id.rl_4:
                intent = new Intent(getActivity(), PersonalDataActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_5:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Asks for the link of type security and decrypts the reply. On code 1001 it reads the reply's
     * link field into a DiscoveryEntity.ListBean and passes that to URLDetailActivity under the
     * extra key value.
     */
    private void getUrl() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "security");
        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Decryption runs before the code check, so s is logged even
                                   // for failed replies.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   Log.d("queryBrowseSources====", s);
                                   if (rbResponse.code == 1001) {
                                       try {
                                           JSONObject jsonObject = new JSONObject(s);
                                           String link = jsonObject.getString("link");
                                           Intent intent = new Intent(getActivity(), URLDetailActivity.class);
                                           DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                           lb.setTopicName("安全中心保障");
                                           lb.setTopicSubtitle("安全中心保障");
                                           lb.setShareUrl(link);
                                           intent.putExtra("value", lb);
                                           startActivity(intent);
                                       } catch (JSONException e) {
                                           e.printStackTrace();
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Network failures are only logged.
                                   Log.e("queryBrowseSources====", "request failed", throwable);
                               }
                           }
                );
    }
}
