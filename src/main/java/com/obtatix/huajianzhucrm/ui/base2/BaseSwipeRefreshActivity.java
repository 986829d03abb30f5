/*
 * Base activity for list screens with an optional SwipeRefreshLayout and an EmptyRecyclerView. A
 * pull or setFirstRequestDataRefresh calls requestDataRefresh, and the scroll listener's load-more
 * event calls requestDataLoadMore. Subclasses end either load with setLoadingMore(false) or
 * setCancleState. Subscriptions added through addSubscription are unsubscribed in onDestroy.
 */
package com.obtatix.huajianzhucrm.ui.base2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.listener.OnRcvScrollListener;
import com.obtatix.huajianzhucrm.utils.LogUtils;
import com.obtatix.huajianzhucrm.widget.EmptyRecyclerView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseSwipeRefreshActivity extends BaseActivity {
	public SwipeRefreshLayout mSwipeRefreshLayout;
	public EmptyRecyclerView mRecyclerView;
	private CompositeSubscription mCompositeSubscription;
	private boolean isExist;
	/**
	 * Paging defaults for subclasses: first page 1, 10 items per page.
	 */
	public int pageNo = 1;
	public int pageSize = 10;

	public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener () {
		@Override
		public void onLoadMore() {
			super.onLoadMore();
			LogUtils.i("正在请求loadMore");
			// Shows the spinner before asking the subclass for the next page.
			setRefreshing(true);
			requestDataLoadMore();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs after BaseActivity.onCreate, so the subclass layout is already inflated.
		super.onCreate(savedInstanceState);

		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		mRecyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerView);
		// 设置上拉刷新
		mRecyclerView.addOnScrollListener(onRcvScrollListener);
		// isExist records whether the layout has swipe_refresh_layout; every later refresh call
		// checks it instead of the field.
		if (mSwipeRefreshLayout == null) {
			isExist = false;
			LogUtils.i("未使用swipeRefresh");
		} else {
			isExist = true;
		}
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Setup waits for onPostCreate so it runs after the subclass's own onCreate.
		if (isExist) {
			mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_3,
					R.color.refresh_progress_2, R.color.refresh_progress_1);
			mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
			mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					LogUtils.i("正在请求刷新 ");
					requestDataRefresh();
				}
			});
		}
	}

	public abstract void requestDataRefresh();

	public abstract void requestDataLoadMore();

	public void setEnabled(boolean isEnabled) {
		if (isExist) {
			mSwipeRefreshLayout.setEnabled(isEnabled);
		}
	}

	/**
	 * Turns the spinner on before the first load, since no pull gesture did it.
	 */
	public void setFirstRequestDataRefresh() {
		setRefreshing(true);
		requestDataRefresh();
	}

	private void setRefreshing(boolean isRefreshing) {
		if (!isExist) {
			LogUtils.i("未使用swipeRefresh或控件命名不正确");
		} else {
			// Turning off is delayed 1 s and skipped when the spinner is not showing, while
			// turning on is immediate. For example, a load finishing 200 ms after the pull keeps
			// the spinner visible until about 1.2 s.
			if (!isRefreshing) {
				// 防止刷新消失太快，让子弹飞一会儿.
				if (mSwipeRefreshLayout.isRefreshing()) {
					mSwipeRefreshLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							mSwipeRefreshLayout.setRefreshing(isRefreshing);
						}
					}, 1 * 1000);
				}
			} else {
				mSwipeRefreshLayout.setRefreshing(isRefreshing);
			}
		}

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
	 * 设置加载更多数据的状态
	 *
	 * @param isLoadingMore 是否在加载更多数据
	 */
	public void setLoadingMore(boolean isLoadingMore) {
		// Updates the spinner first, then the scroll listener's loading flag.
		setRefreshing(isLoadingMore);
		onRcvScrollListener.setLoadingMore(isLoadingMore);
	}

	public void setCancleState() {
		setLoadingMore(false);
	}

	/**
	 *  加载数据失败提示
	 */
	public void loadError(Throwable throwable) {
		// Shows nothing when either the error or the list is null; Retry calls requestDataRefresh
		// without turning the spinner on.
		if (throwable != null && mRecyclerView != null) {
			throwable.printStackTrace();
			Snackbar.make(mRecyclerView, R.string.snap_load_fail, Snackbar.LENGTH_LONG)
					.setAction(R.string.retry, v -> requestDataRefresh())
					.show();
		}
	}

	/**
	 * rxjava 处理资源回收的标品处理
	 */
	public void addSubscription(Subscription s) {
		// The composite is created lazily on the first subscription.
		if (this.mCompositeSubscription == null) {
			this.mCompositeSubscription = new CompositeSubscription();
		}
		this.mCompositeSubscription.add(s);
	}

	@Override
	protected void onDestroy() {
		if (this.mCompositeSubscription != null) {
			// Unsubscribes before super so pending work stops calling back into a finishing
			// activity.
			this.mCompositeSubscription.unsubscribe();
		}
		super.onDestroy();
	}

}
