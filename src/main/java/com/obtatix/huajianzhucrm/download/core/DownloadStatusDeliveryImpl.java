/*
 * Moves download status reports onto the thread of a given Android Handler and turns each one into
 * the matching CallBack method. post() wraps the status in a runnable and passes it to an Executor
 * whose execute() only calls handler.post, so the callback runs later on the Handler's looper
 * thread, not on the caller's thread. The runnable reads the callback from the status when it is
 * built, and it reads the status code and values only when it runs.
 */
package com.obtatix.huajianzhucrm.download.core;

import android.os.Handler;

import com.obtatix.huajianzhucrm.download.CallBack;
import com.obtatix.huajianzhucrm.download.architecture.DownloadStatus;
import com.obtatix.huajianzhucrm.download.architecture.DownloadStatusDelivery;

import java.util.concurrent.Executor;

/**
 * Implement and send download status to distributor
 */

public class DownloadStatusDeliveryImpl implements DownloadStatusDelivery {

    /**
     * Executor adapter over the constructor's Handler; each execute() call queues its command with
     * handler.post and returns at once.
     */
    private Executor mDownloadStatusPoster;

    public DownloadStatusDeliveryImpl(final Handler handler) {
        mDownloadStatusPoster = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    public void post(DownloadStatus status) {
        mDownloadStatusPoster.execute(new DownloadStatusDeliveryRunnable(status));
    }

    /*
    * 封装下载信息的分发
    * 1.连接中
    * 2.连接成功
    * 3.下载中
    * 4.下载完成
    * 5.下载暂停
    * 6.下载取消
    * 7.下载失败
    * */
    private static class DownloadStatusDeliveryRunnable implements Runnable {

        private final DownloadStatus mDownloadStatus;
        private final CallBack mCallBack;

        public DownloadStatusDeliveryRunnable(DownloadStatus downloadStatus) {
            mDownloadStatus = downloadStatus;
            // The callback reference is taken when post() is called, but length, progress and
            // exception are read in run(), so a status object changed before the Handler runs
            // delivers the later values.
            mCallBack = mDownloadStatus.getCallBack();
        }

        @Override
        public void run() {
            // A status code that matches no case is dropped without a call; the connected case
            // passes only length and range support, and the progress case passes finished, length
            // and percent.
            switch (mDownloadStatus.getStatus()) {
                case DownloadStatus.STATUS_CONNECTING:
                    mCallBack.onConnecting();
                    break;

                case DownloadStatus.STATUS_CONNECTED:
                    mCallBack.onConnected(mDownloadStatus.getLength(), mDownloadStatus.isAcceptRanges());
                    break;

                case DownloadStatus.STATUS_PROGRESS:
                    mCallBack.onProgress(mDownloadStatus.getFinished(), mDownloadStatus.getLength(), mDownloadStatus.getPercent());
                    break;

                case DownloadStatus.STATUS_COMPLETED:
                    mCallBack.onCompleted();
                    break;

                case DownloadStatus.STATUS_PAUSED:
                    mCallBack.onDownloadPaused();
                    break;

                case DownloadStatus.STATUS_CANCELED:
                    mCallBack.onDownloadCanceled();
                    break;

                case DownloadStatus.STATUS_FAILED:
                    mCallBack.onFailed(mDownloadStatus.getException());
                    break;
            }
        }

    }

}
