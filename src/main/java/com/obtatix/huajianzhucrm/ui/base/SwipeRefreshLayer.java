/*
 * Refresh contract: start a data refresh, or toggle the refresh indicator.
 */
package com.obtatix.huajianzhucrm.ui.base;

public interface SwipeRefreshLayer {
	void requestDataRefresh();
	void setRefresh(boolean requestDataRefresh);
}
