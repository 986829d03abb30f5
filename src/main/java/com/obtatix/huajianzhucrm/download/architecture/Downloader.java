/*
 * Lifecycle contract for one download: start, pause, cancel, a running query, teardown, and a
 * listener told the key of the destroyed downloader.
 */
package com.obtatix.huajianzhucrm.download.architecture;

/**
 * DownloadTask interface
 */

public interface Downloader {

    void start();

    void pause();

    void cancel();

    boolean isRunning();

    void onDestroy();

    /**
     * DownloadTask destroyed listener
     */
    interface OnDownloaderDestroyedListener {

        void onDestroyed(String key, Downloader downloader);

    }

}
