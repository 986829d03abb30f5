/*
 * Base activity that inflates the subclass layout, binds views, wires an optional top bar, and
 * offers toasts, a reusable loading dialog, keyboard hiding, fast-click filtering and an address
 * lookup. onCreate runs a fixed order: screen fix, setContentView, ButterKnife binding, then top
 * bar setup. Because setLayoutId and setTitle are called inside super.onCreate, they must not
 * depend on state a subclass sets afterwards. The loading dialog is created by showProgress and
 * dismissed in onDestroy, and getAddress writes parsed location fields into static App fields.
 */
package com.obtatix.huajianzhucrm.ui.base2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obtatix.huajianzhucrm.App;
import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.BaiduAddrEntity;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.utils.ScreenMatcher;
import com.obtatix.huajianzhucrm.widget.loading.ShapeLoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
	public Context mContext;
	public Activity mActivity;
	public TextView mTop_right_tv;
	public ProgressDialog mProg;
	public ImageView mTop_right;
	private ShapeLoadingDialog shapeLoadingDialog;
	private static RequestQueue sRequestQueue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenMatcher.fix(getApplication());//fix适配

		setContentView(setLayoutId());
		// Binding must follow setContentView, since it looks up views in the inflated layout.
		ButterKnife.bind(this);
		mContext = this;
		mActivity = this;
		initTop();
	}
	/**
	 * 初始化top
	 */
	private void initTop() {
		// A layout without top_left is treated as having no top bar; when top_left is present,
		// top_center, top_right and top_right_tv are expected too.
		if (findViewById(R.id.top_left)==null){
			LogUtils.i("未使用top栏");
		}else{
			findViewById(R.id.top_left).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			TextView top_center = (TextView) findViewById(R.id.top_center);
			top_center.setText(setTitle());
			mTop_right = (ImageView) findViewById(R.id.top_right);
			mTop_right_tv = (TextView) findViewById(R.id.top_right_tv);
			// The right icon starts INVISIBLE, still taking its space, until a subclass shows it.
			mTop_right.setVisibility(View.INVISIBLE);

			}

	}
	/**
	 * 设置标题
	 */

	public abstract String setTitle();

	public abstract int setLayoutId();

	public void showToast(String msg) {
		Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int msg) {
		// Concatenation shows the number itself as text, not the string resource with that id.
		Toast.makeText(mActivity, msg + "", Toast.LENGTH_SHORT).show();
	}


	/**
	 * 获取地址并解析
	 */
	public void getAddress() {
		LogUtils.i("定位操作");
		String url = AppHelper.getXXUrlByBaidu();

		StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						LogUtils.d("获取当前定位信息，主动调用-->" + response);
						// 去掉返回内容外层的括号包裹，取出JSON
						try {
						// Unwraps a callback wrapper: the text after the first '(' minus the last
						// character, so cb({...}) becomes {...}.
						String s2 = response.indexOf("(") >= 0 ? response.substring(response.indexOf("(") + 1, response.length() - 1) : response;
						BaiduAddrEntity addrEntity = new Gson().fromJson(s2, BaiduAddrEntity.class);
						// A null entity or result throws here and is handled by the catch below,
						// which ends the callback; fields already assigned keep their new values.
						App.addrEntity = addrEntity;
						App.mAddr = addrEntity.getResult().getFormatted_address();
						App.fullAddr = addrEntity.getResult().getAddressComponent().getStreet() + addrEntity.getResult().getAddressComponent().getStreet_number();
						App.province = addrEntity.getResult().getAddressComponent().getProvince();
						App.city = addrEntity.getResult().getAddressComponent().getCity();
						App.district = addrEntity.getResult().getAddressComponent().getDistrict();
						// Success means province or city is non-empty.
						App.isLocationSuccess = !(TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city));
						} catch (RuntimeException e) {
							Log.d("onResponse", "onResponse-->" + e.getMessage());
							return;
						}

						System.out.println("App.mAddr == " + App.mAddr);
						System.out.println("App.fullAddr == " + App.fullAddr);

						LogUtils.i("App.mAddr == " + App.mAddr);
						LogUtils.i("App.fullAddr == " + App.fullAddr);
						LogUtils.i("App.province == " + App.province);
						LogUtils.i("App.district == " + App.district);
						LogUtils.i("App.city == " + App.city);
						LogUtils.i("App.isLocationSuccess == " + App.isLocationSuccess);

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.d("onErrorResponse", "onErrorResponse-->" + error.getMessage());
			}
		});
		// 初始化volley的请求队列
		if (sRequestQueue == null) {
			// Static queue, created once from the application context and shared by every activity
			// instance.
			sRequestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		// 添加到队列内部
		sRequestQueue.add(stringRequest);
	}

	/**
	 * 显示加载提示框
	 */
	public void showProgress() {
		// Built once per activity and reused on later calls.
		if (shapeLoadingDialog == null) {
			shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
					.loadText("加载中...").build();
			shapeLoadingDialog.show();
		} else {
			shapeLoadingDialog.show();
		}

	}
	public void setLoadingTip(String tip,boolean isCanTouchOut) {
		// No effect until showProgress has built the dialog.
		if (shapeLoadingDialog != null) {
			shapeLoadingDialog.setLoadingText(tip);
			shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
		}
	}
	/**
	 * 隐藏提示框
	 */
	public void dismiss() {
		if(shapeLoadingDialog!=null)
		shapeLoadingDialog.dismiss();
	}

	@Override
	protected void onDestroy() {
		// Dismisses before super so the dialog does not outlive its window.
		dismiss();
		super.onDestroy();
	}

	/**
	 * 隐藏键盘
	 */
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard only when the input method is active and a focused view with a window
		// token exists.
		if (imm.isActive() && getCurrentFocus() != null) {
			if (getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
	/**
	 * 快速点击事件 支持
	 *
	 * @return false 非快速点击，true快速点击
	 */
	private long lastClickTime = 0;
	/**
	 * Returns true for a click within 1500 ms of the last accepted click, and only accepted clicks
	 * reset the clock. For example, with a click accepted at 0, clicks at 1000 and 1400 return
	 * true, and a click at 1600 returns false and becomes the new reference.
	 */
	public boolean fastClick() {
		boolean fast;
		if (System.currentTimeMillis() - lastClickTime <= 1500) {
			LogUtils.i("快速点击状态 = " + (System.currentTimeMillis() - lastClickTime) + "  true");
			fast = true;
		} else {
			lastClickTime = System.currentTimeMillis();
			fast = false;
		}
		return fast;
	}



}
