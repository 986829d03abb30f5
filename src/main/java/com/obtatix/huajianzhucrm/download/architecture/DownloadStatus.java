/*
 * Carries one download event to a CallBack: the status code plus whichever figures that event has.
 * DownloadResponseImpl sets length and acceptRanges for STATUS_CONNECTED, finished, length and
 * percent for STATUS_PROGRESS, and the exception for STATUS_FAILED. Any field an event does not
 * set keeps its default of 0, false or null.
 */
package com.obtatix.huajianzhucrm.download.architecture;

import com.obtatix.huajianzhucrm.download.CallBack;
import com.obtatix.huajianzhucrm.download.DownloadException;

/**
 * One status of a download, handed to DownloadStatusDelivery for its CallBack.
 */
public class DownloadStatus {
    /**
     * Distinct codes from 102 to 108, one per event a CallBack can receive; STATUS_CANCELED serves
     * both a canceled connection and a canceled transfer.
     */
    public static final int STATUS_CONNECTING = 102;
    public static final int STATUS_CONNECTED = 103;
    public static final int STATUS_PROGRESS = 104;
    public static final int STATUS_COMPLETED = 105;
    public static final int STATUS_PAUSED = 106;
    public static final int STATUS_CANCELED = 107;
    public static final int STATUS_FAILED = 108;

    private int status;
    private long length;
    private long finished;
    private int percent;
    private boolean acceptRanges;
    private DownloadException exception;
    /**
     * Set only through the constructor, so each status stays bound to the CallBack of the download
     * it came from.
     */
    private CallBack callBack;

    public DownloadStatus(CallBack callBack, int status) {
        this.callBack = callBack;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isAcceptRanges() {
        return acceptRanges;
    }

    public void setAcceptRanges(boolean acceptRanges) {
        this.acceptRanges = acceptRanges;
    }

    public DownloadException getException() {
        return exception;
    }

    public void setException(DownloadException exception) {
        this.exception = exception;
    }

    public CallBack getCallBack() {
        return callBack;
    }
}
