package com.obtatix.huajianzhucrm.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Load-more for a RecyclerView: when the list comes to rest with its last item shown, onLoadMore()
 * is called once, until the host calls setLoadingMore(false) after the page has arrived.
 * Subclasses override onLoadMore() and call super first.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private boolean loadEnable = true;
    private boolean loadingMore;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !loadEnable || loadingMore) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int count = layoutManager.getItemCount();
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (count > 0 && last >= count - 1) {
            onLoadMore();
        }
    }

    public void onLoadMore() {
        loadingMore = true;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
