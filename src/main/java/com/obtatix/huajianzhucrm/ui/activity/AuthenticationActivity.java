/*
 * Runs the real-name check screen. It reads the stored user code, asks for camera permission, and
 * lets the user toggle agreement to the terms, open or close the terms panel, call support, or
 * submit a name and an 18-character ID number. The submit click checks the fields and keeps
 * realName and idCardNumber in fields. userFaceAuth later reads those fields, so the submit click
 * must come before the photo result. onActivityResult starts userFaceAuth when a result with
 * request code 0 carries a non-empty imageMessage. A passed check posts a MessageEvent with
 * message "true" on the default EventBus and closes the screen, while a rejection shows the
 * failure panel.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.MessageEvent;
import com.obtatix.huajianzhucrm.javabean.RBResponse;
import com.obtatix.huajianzhucrm.javabean.ResultEntity;
import com.obtatix.huajianzhucrm.network.APIFactory;
import com.obtatix.huajianzhucrm.network.APIService;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.huajianzhucrm.utils.AESUtils;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.SPUitl;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationActivity extends SwipeRefreshBaseActivity {

	@Bind(R.id.et_name)
	EditText etName;
	@Bind(R.id.et_id_card)
	EditText etIdCard;
	@Bind(R.id.iv_agree)
	ImageView ivAgree;
	@Bind(R.id.bt_confirm)
	Button btConfirm;
	@Bind(R.id.ll_fail)
	LinearLayout llFail;
	@Bind(R.id.ll_tiaokuan)
	LinearLayout ll_tiaokuan;

	/**
	 * The flag starts as true, so the terms count as accepted until the first tap on iv_agree.
	 */
	private boolean isAgree = true;
	private String imageMessage;
	private String realName;
	private String idCardNumber;
	private String userCode;
	private String access_token;

	@Override
	public int providerLayoutId() {
		return R.layout.activity_new_authentication;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userCode = SPUitl.getLocalUser().getUser().getUserCode();
		// Uses 99 as the request code for the camera permission request.
		requestPermissions(99, Manifest.permission.CAMERA);
	}

	/**
	 * Returns at once for a null or empty permission name. Below API 23 nothing is requested,
	 * because permissions are granted at install time. On newer versions a request is made only
	 * when the permission is not yet granted. Any exception is printed and swallowed.
	 */
	public void requestPermissions(int requestCode, String permission) {
		if (permission == null || permission.length() <= 0)
			return;
		try {
			if (Build.VERSION.SDK_INT >= 23) {
				int hasPer = this.checkSelfPermission(permission);
				if (hasPer != PackageManager.PERMISSION_GRANTED) {
					this.shouldShowRequestPermissionRationale(permission);
					// 请求权限
					this.requestPermissions(new String[] { permission }, requestCode);
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@OnClick({ R.id.bt_confirm_reset, R.id.bt_confirm, R.id.tv_tiaokuan, R.id.tv_call, R.id.iv_back_xieyi,
			R.id.iv_agree })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.bt_confirm:
			// The checks stop at the first failure, each with its own toast: an empty name, then
			// an empty ID, then an ID length other than 18. For example, a 15-character ID passes
			// the empty check and is rejected by the length check.
			if (isAgree) {
				realName = etName.getText().toString();
				if (TextUtils.isEmpty(realName)) {
					ToastUtil.show("抱歉,认证人姓名不能为空");
					break;
				}
				idCardNumber = etIdCard.getText().toString();
				if (TextUtils.isEmpty(idCardNumber)) {
					ToastUtil.show("抱歉,身份证号不能为空");
					break;
				}
				if (idCardNumber.length() != 18) {
					ToastUtil.show("抱歉,身份证位数不正确!");
					break;
				}

			} else {
				ToastUtil.show("请同意庄家宅基地认证服务协议");
			}

			break;
		case R.id.tv_call:
			AppHelper.callPhone();
			break;
		case R.id.iv_agree:
			// The drawables are picked from the flag's value before the flip. From the initial
			// true, the first tap shows icon_check with the ic_renzheng_bg_n button background and
			// leaves isAgree false. The next tap restores icon_check_default, bg_ff124cc8_6 and
			// true.
			if (isAgree) {
				ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
				btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_renzheng_bg_n));
			} else {
				ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_default));
				btConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_ff124cc8_6));
			}
			isAgree = !isAgree;
			break;
		case R.id.bt_confirm_reset:
			llFail.setVisibility(View.GONE);
			break;
		case R.id.tv_tiaokuan:
			ll_tiaokuan.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_back_xieyi:
			ll_tiaokuan.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result or one with no data is ignored, and so is any request code other than
		// 0.
		if (resultCode == Activity.RESULT_OK && data != null) {
			switch (requestCode) {
			case 0:
				imageMessage = data.getStringExtra("imageMessage");
				if (!TextUtils.isEmpty(imageMessage)) {
					userFaceAuth();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sends the stored ID number, name, photo string and user code, encoded together with the
	 * device headers, and handles the reply on the main thread.
	 */
	private void userFaceAuth() {
		showProgress();

		APIService api = new APIFactory().create(APIService.class);
		HashMap<String, String> param = new HashMap<>();
		param.put("idCardNumber", idCardNumber);
		param.put("realName", realName);
		param.put("image", imageMessage);
		param.put("userCode", userCode);
		api.userFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
				App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
					@Override
					public void call(RBResponse rbResponse) {
						dismiss();
						String s = AESUtils.desAESCode(rbResponse.data);
						LogUtils.i("身份认证" + s);
						// Only code 1001 is parsed. Inside it, success means ResultEntity reports
						// the string "true"; anything else, including null, shows the failure
						// panel.
						if (rbResponse.code == 1001) {
							ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
							if ("true".equals(resultEntity.getSuccess())) {
								ToastUtil.show("身份认证成功!");
								MessageEvent messageEvent = new MessageEvent();
								messageEvent.setMessage("true");
								EventBus.getDefault().post(messageEvent);
								finish();
							} else {
								llFail.setVisibility(View.VISIBLE);
								ToastUtil.show("身份认证失败!");
							}
						} else {
							LogUtils.i("身份认证" + rbResponse.msg);
							ToastUtil.show(rbResponse.msg);

						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Request errors and exceptions thrown in the success callback both end
						// here with a generic failure toast.
						ToastUtil.show("身份认证失败!");
						dismiss();
					}
				});
	}
}
