package com.obtatix.huajianzhucrm.download;

/**
 * DownloadCallback with download event.
 */

public interface CallBack {

    /**
     * Begin to get connection
     */
    void onConnecting();

    /**
     * Connection is established
     */
    void onConnected(long totalLength, boolean isRangeSupport);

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
    void onProgress(long finished, long length, int percent);

    /**
     * Download completed
     */
    void onCompleted();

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
    void onFailed(DownloadException e);
}
