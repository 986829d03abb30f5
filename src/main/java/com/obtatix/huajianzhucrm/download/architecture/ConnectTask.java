/*
 * A runnable connection step for a download: run() performs it, cancel() stops it, four boolean
 * queries report its state, and an OnConnectListener receives connecting, connected, failed or
 * canceled events.
 */
package com.obtatix.huajianzhucrm.download.architecture;

import com.obtatix.huajianzhucrm.download.DownloadException;

/**
 * Connection task that establishes the connection for a download
 */

public interface ConnectTask extends Runnable {

    /**
     * Connection monitor
     */
    interface OnConnectListener {
        void onConnecting();

        void onConnected(long total, long length, boolean isRangeSupport);

        void onConnectFailed(DownloadException e);

        void onConnectCanceled();
    }

    boolean isCanceled();

    boolean isConnecting();

    boolean isConnected();

    boolean isFailed();

    @Override
    void run();

    void cancel();
}
