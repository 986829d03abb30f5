/*
 * Adapts the downloader's listener calls into DownloadStatus objects posted to a
 * DownloadStatusDelivery, each new status carrying the CallBack given at construction. It keeps no
 * state beyond these two references, so every event is posted on its own.
 */
package com.obtatix.huajianzhucrm.download.core;

import com.obtatix.huajianzhucrm.download.CallBack;
import com.obtatix.huajianzhucrm.download.DownloadException;
import com.obtatix.huajianzhucrm.download.architecture.DownloadResponse;
import com.obtatix.huajianzhucrm.download.architecture.DownloadStatus;
import com.obtatix.huajianzhucrm.download.architecture.DownloadStatusDelivery;

/**
 * Turns each event of a download into a new DownloadStatus for the delivery.
 */
public class DownloadResponseImpl implements DownloadResponse {

    private final DownloadStatusDelivery mDelivery;
    private final CallBack mCallBack;

    public DownloadResponseImpl(DownloadStatusDelivery delivery, CallBack callBack) {
        mDelivery = delivery;
        mCallBack = callBack;
    }

    /**
     * Used for events that need only a code; the numbers in the status stay at 0.
     */
    private void post(int code) {
        mDelivery.post(new DownloadStatus(mCallBack, code));
    }

    @Override
    public void onConnecting() {
        post(DownloadStatus.STATUS_CONNECTING);
    }

    /**
     * total is dropped: DownloaderImpl passes ConnectTaskImpl's elapsed connect time in that slot,
     * and only the length and range support reach the CallBack.
     */
    @Override
    public void onConnected(long total, long length, boolean isRangeSupport) {
        DownloadStatus status = new DownloadStatus(mCallBack, DownloadStatus.STATUS_CONNECTED);
        status.setLength(length);
        status.setAcceptRanges(isRangeSupport);
        mDelivery.post(status);
    }

    @Override
    public void onConnectFailed(DownloadException e) {
        // A failed connection reaches the CallBack as STATUS_FAILED, the same as a failed
        // transfer.
        onDownloadFailed(e);
    }

    @Override
    public void onConnectCanceled() {
        post(DownloadStatus.STATUS_CANCELED);
    }

    /**
     * Posts nothing, so a CallBack sees no event between STATUS_CONNECTED and the first
     * STATUS_PROGRESS.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onDownloadProgress(long finished, long length, int percent) {
        DownloadStatus status = new DownloadStatus(mCallBack, DownloadStatus.STATUS_PROGRESS);
        status.setFinished(finished);
        status.setLength(length);
        status.setPercent(percent);
        mDelivery.post(status);
    }

    @Override
    public void onDownloadCompleted() {
        post(DownloadStatus.STATUS_COMPLETED);
    }

    @Override
    public void onDownloadPaused() {
        post(DownloadStatus.STATUS_PAUSED);
    }

    @Override
    public void onDownloadCanceled() {
        post(DownloadStatus.STATUS_CANCELED);
    }

    @Override
    public void onDownloadFailed(DownloadException e) {
        DownloadStatus status = new DownloadStatus(mCallBack, DownloadStatus.STATUS_FAILED);
        status.setException(e);
        mDelivery.post(status);
    }
}
