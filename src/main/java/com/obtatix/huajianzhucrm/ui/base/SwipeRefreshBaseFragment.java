/*
 * Base fragment driving an optional pull-to-refresh layout with a loading dots header, load-more
 * paging through a scroll listener, a shape loading dialog, and an address lookup. A pull calls
 * onRefresh, which starts the dots and calls requestDataRefresh. Subclasses load data there and
 * finish with setRefresh(false) or setLoadingMore(false), which stop both the dots and the layout.
 * getAddress parses a Volley response into static App fields, picks default region codes, then
 * calls the getAddrSuccess hook.
 */
package com.obtatix.huajianzhucrm.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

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
import com.obtatix.huajianzhucrm.listener.OnRcvScrollListener;
import com.obtatix.huajianzhucrm.utils.AppHelper;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.widget.LoadingDots;
import com.obtatix.huajianzhucrm.widget.MultiSwipeRefreshLayout;
import com.obtatix.huajianzhucrm.widget.loading.ShapeLoadingDialog;

public abstract class SwipeRefreshBaseFragment extends BaseSuperFragment implements SwipeRefreshLayer{
	/**
	 * Set to this fragment itself in onActivityCreated, not to the host activity.
	 */
	public SwipeRefreshBaseFragment mActivity;
	@Nullable
	@Bind(R.id.swipe_refresh_layout)
	public MultiSwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * True from requestDataRefresh until setRefresh(false); setRefresh(true) does not set it.
	 */
	private boolean mIsRequestDataRefresh = false;
	private LoadingDots loadingDots;
    private ShapeLoadingDialog shapeLoadingDialog;

    private MultiSwipeRefreshLayout.OnRefreshListener refreshListener;
	/**
	 * Static, so one Volley queue, built lazily by getAddress from the application context, is
	 * shared by every instance.
	 */
	private static RequestQueue sAddrQueue;

		/**
		 * Forwards the load-more event from the scroll listener to the overridable loadMore hook.
		 */
		public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
			@Override
			public void onLoadMore() {
				super.onLoadMore();
				loadMore();

			}
		};
		public void loadMore() {
			//加载更多数据的回调
		}

	/**
	 * 设置是否可以向上滑动加载更多数据
	 *
	 * @param isEnable 当isEnable为true的时候可以加载更多数据
	 */
	public void setLoadEnable(boolean isEnable) {
		onRcvScrollListener.setLoadEnable(isEnable);
	}

		public void setCancleState() {
			setLoadingMore(false);
	}
	/**
	 * 设置是否可以向上滑动加载更多数据
	 *
	 * @param isEnable 当isEnable为true的时候可以加载更多数据
	 */
	public void setLoadMoreEnable(boolean isEnable) {
		onRcvScrollListener.setLoadEnable(isEnable);
	}

	/**
	 * 非下拉刷新的加载更多
	 *
	 * @param isLoadingMore 加载更多
	 */
	public void setLoadingMore(boolean isLoadingMore) {
		// Goes through setRefresh, so false also clears the refresh flag and stops the dots and
		// layout before the scroll listener is told paging ended.
		setRefresh(isLoadingMore);
		onRcvScrollListener.setLoadingMore(isLoadingMore);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mActivity = this;
		trySetupSwipeRefresh();
	}

	/**
	 * 尝试初始化SwipeRefreshLayout
	 */
	void trySetupSwipeRefresh() {
		if (mSwipeRefreshLayout != null) {
			// The dots are looked up inside the layout's first child, so the header must sit at
			// index 0 and contain loadingDots.
			loadingDots = (LoadingDots) mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
				refreshListener = new MultiSwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onNormal() {
					LogUtils.i("刷新监听 =onNormal ");

				}

				@Override
				public void onLoose() {
					LogUtils.i("刷新监听 =onLoose ");
				}

				@Override
				public void onRefresh() {
					LogUtils.i("刷新监听 =onRefresh ");
					// Dots start before requestDataRefresh so they play while the subclass loads;
					// only setRefresh(false) stops them.
					loadingDots.startAnimation();
					requestDataRefresh();
				}
			};
			mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
			mSwipeRefreshLayout.setStr(App.SourceNums+"套",App.FarmersIncome+"万");
		}

	}

	@Override
	public void requestDataRefresh() {
		// The base version only records the flag; subclasses override it to load data and must
		// call super if they rely on isRequestDataRefresh.
		mIsRequestDataRefresh = true;

	}

	/**
	 * @param requestDataRefresh 状态，是否处在刷新状态
     */
	public void setRefresh(boolean requestDataRefresh) {
		// No effect without the layout; false clears the flag, stops the dots, then stops the
		// layout, while true only turns the layout indicator on.
		if (mSwipeRefreshLayout != null) {
			if (!requestDataRefresh) {
				mIsRequestDataRefresh = false;
				loadingDots.stopAnimation();
				mSwipeRefreshLayout.stopRefresh();
			} else {
				mSwipeRefreshLayout.setRefreshing(true);
			}
		}
	}

	/**
	 * 请求数据已刷新
	 */
	public boolean isRequestDataRefresh() {
		return mIsRequestDataRefresh;
	}

	/**
	 *  加载数据失败提示
	 */
	public void loadError(View view, Throwable throwable) {
		throwable.printStackTrace();
		// The Retry action calls requestDataRefresh directly, which does not start the dots
		// animation a pull would.
		Snackbar.make(view, R.string.snap_load_fail, Snackbar.LENGTH_LONG)
				.setAction(R.string.retry, v -> requestDataRefresh())
				.show();
	}

	public void showLoading(){
		// new Handler() binds to the calling thread's Looper, so call this from a looper thread
		// such as the main thread; the indicator turns on after 358 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setRefresh(true);
			}
		}, 358);
	}

	public void showProgress() {
		// The dialog is built on the first call and reused afterwards.
		if (shapeLoadingDialog == null) {
			shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
					.loadText("正在加载中...").build();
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
	@Override
	public void dismiss() {
		if(shapeLoadingDialog!=null)
		shapeLoadingDialog.dismiss();
	}


	public void locationSuccess(){

	}
	public void locationFail(){

	}
	/**
	 * 获取地址并解析
	 */
	public void getAddress(){
		LogUtils.i("定位操作");
		String url = AppHelper.getXXUrlByBaidu();
		LogUtils.i("url == " + url);

		StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					private String allCityName;
					@Override
					public void onResponse(String response) {
						LogUtils.i("获取当前定位信息，主动调用-->" + response);
						try {
						// 去掉返回内容外层的括号包裹，取出JSON
						String s2 = response.indexOf("(") >= 0 ? response.substring(response.indexOf("(") + 1, response.length() - 1) : response;
						BaiduAddrEntity addrEntity = new Gson().fromJson(s2, BaiduAddrEntity.class);
						// A missing entity or result ends the callback with App untouched and
						// getAddrSuccess not called.
						if (addrEntity == null || addrEntity.getResult() == null) {
							Log.d("onResponse", "onResponse--> no result");
							return;
						}
						App.addrEntity = addrEntity;
						App.mAddr = addrEntity.getResult().getFormatted_address();
						App.fullAddr = addrEntity.getResult().getAddressComponent().getStreet() + addrEntity.getResult().getAddressComponent().getStreet_number();
						App.province = addrEntity.getResult().getAddressComponent().getProvince();
						App.city = addrEntity.getResult().getAddressComponent().getCity();
						App.district = addrEntity.getResult().getAddressComponent().getDistrict();
						} catch (RuntimeException e) {
							// Any parse or null-access failure is logged and ends the callback;
							// fields assigned before it keep their new values.
							Log.d("onResponse", "onResponse-->" + e.getMessage());
							return;
						}
						// Counts as success when either province or city is non-empty.
						App.isLocationSuccess = !(TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city));

						// Defaults apply only when the user has not picked a region: an empty city
						// or any city other than 重庆市 gets the 北京市 values, while 重庆市 keeps its own
						// name and codes.
						if (!App.isChooseAdd){
							if (TextUtils.isEmpty(App.city)) {
								App.locationCity = "北京市";
								allCityName = "北京市,北京市";
								App.provinceCode = "110000";
								App.cityCode = "110100";
							}else{
								if (App.city.equals("重庆市")) {
									App.locationCity = App.city;
									allCityName = "重庆市,重庆市";
									App.provinceCode = "500000";
									App.cityCode = "500100000000";
								}else {
									App.locationCity = "北京市";
									allCityName = "北京市,北京市";
									App.provinceCode = "110000";
									App.cityCode = "110100";
								}
							}

						}



						getAddrSuccess();
						LogUtils.i("App.province == " + App.province);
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
		if (sAddrQueue == null) {
			sAddrQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
		}
		// 添加到队列内部
		sAddrQueue.add(stringRequest);
	}

	/**
	 * Empty hook run after each parsed result.
	 */
	public void getAddrSuccess() {


	}
}
