package com.obtatix.huajianzhucrm.download.architecture;

import com.obtatix.huajianzhucrm.download.DownloadException;

/**
 * Download response monitor
 */

public interface DownloadResponse {

    /**
     * Begin to get connection
     */
    void onConnecting();

    /**
     * Connection is established
     */
    void onConnected(long total, long length, boolean isRangeSupport);

    /**
     * Connection failed
     */
    void onConnectFailed(DownloadException e);

    /**
     * Connection canceled
     */
    void onConnectCanceled();

    /**
     * Start a new download
     */
    void onStarted();

    /**
     * Download progress update
     *
     * @param finished   Downloaded file bytes
     * @param length     File total bytes
     * @param percent    progress percentage
     */
    void onDownloadProgress(long finished, long length, int percent);

    /**
     * Download completed
     */
    void onDownloadCompleted();

    /**
     * Download paused
     */
    void onDownloadPaused();

    /**
     * Download canceled
     */
    void onDownloadCanceled();

    /**
     * Download failed
     */
    void onDownloadFailed(DownloadException e);
}
