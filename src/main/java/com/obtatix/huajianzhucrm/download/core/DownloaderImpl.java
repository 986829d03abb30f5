/*
 * Drives one download as two tasks on the given executor: a ConnectTaskImpl probes the URL, and on
 * success transfer opens a second connection and copies the body into mFile. pause and cancel only
 * change the volatile mStatus. The copy loop checks it before each read, so they take effect at
 * the next read. The connect-failed, connect-canceled and transfer paths each end in onDestroy, so
 * the owner can drop this downloader.
 */
package com.obtatix.huajianzhucrm.download.core;

import com.obtatix.huajianzhucrm.download.Constants;
import com.obtatix.huajianzhucrm.download.DownloadException;
import com.obtatix.huajianzhucrm.download.architecture.ConnectTask;
import com.obtatix.huajianzhucrm.download.architecture.DownloadResponse;
import com.obtatix.huajianzhucrm.download.architecture.Downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * One download: connects, then writes the whole file in one thread, reporting each step to its
 * DownloadResponse. A paused download keeps the part written; a canceled one deletes it.
 */
public class DownloaderImpl implements Downloader, ConnectTask.OnConnectListener {

    /**
     * PAUSED, CANCELED and DONE all make isRunning false, so the manager will start a fresh
     * downloader for this key.
     */
    private static final int RUNNING = 1, PAUSED = 2, CANCELED = 3, DONE = 4;

    private final String mUri;
    private final File mFile;
    private final String mKey;
    private final DownloadResponse mResponse;
    private final Executor mExecutor;
    private final OnDownloaderDestroyedListener mListener;
    private ConnectTask mConnectTask;
    private volatile int mStatus;

    public DownloaderImpl(String uri, File file, String key, DownloadResponse response, Executor executor,
                          OnDownloaderDestroyedListener listener) {
        mUri = uri;
        mFile = file;
        mKey = key;
        mResponse = response;
        mExecutor = executor;
        mListener = listener;
    }

    @Override
    public void start() {
        mStatus = RUNNING;
        mConnectTask = new ConnectTaskImpl(mUri, this);
        mExecutor.execute(mConnectTask);
    }

    @Override
    public void pause() {
        // Only a running download can be paused; pausing a canceled or finished one leaves its
        // status as it is.
        if (isRunning()) {
            mStatus = PAUSED;
        }
    }

    @Override
    public void cancel() {
        // Unlike pause, cancel always applies. It also flags the probe, so a cancel made while the
        // probe waits on the server ends in onConnectCanceled without any transfer.
        mStatus = CANCELED;
        if (mConnectTask != null) {
            mConnectTask.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return mStatus == RUNNING;
    }

    @Override
    public void onDestroy() {
        mListener.onDestroyed(mKey, this);
    }

    @Override
    public void onConnecting() {
        mResponse.onConnecting();
    }

    /**
     * total holds the probe's elapsed milliseconds. The copy runs as its own executor task, so the
     * probe's run returns straight away.
     */
    @Override
    public void onConnected(final long total, final long length, boolean isRangeSupport) {
        mResponse.onConnected(total, length, isRangeSupport);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                transfer(length);
            }
        });
    }

    @Override
    public void onConnectFailed(DownloadException e) {
        mResponse.onConnectFailed(e);
        onDestroy();
    }

    @Override
    public void onConnectCanceled() {
        mResponse.onConnectCanceled();
        onDestroy();
    }

    private void transfer(long length) {
        mResponse.onStarted();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUri).openConnection();
            connection.setConnectTimeout(Constants.HTTP.CONNECT_TIME_OUT);
            connection.setReadTimeout(Constants.HTTP.READ_TIME_OUT);
            connection.setRequestMethod(Constants.HTTP.GET);
            // This request has no Range header, so only a 200 is accepted and the copy always
            // starts at byte 0, even when the probe saw range support.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("UnSupported response code:" + connection.getResponseCode());
            }
            File dir = mFile.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new DownloadException("Can't create folder " + dir);
            }
            long finished = 0;
            int lastPercent = -1;
            // FileOutputStream without append truncates mFile, so a later download for a paused
            // tag rewrites the file from the start.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
                byte[] buffer = new byte[8 * 1024];
                int n;
                while (mStatus == RUNNING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    finished += n;
                    // The product is computed as a long before narrowing. With length 2,000,000
                    // and finished 8,192 it is 819,200 / 2,000,000 = 0. When length is -1 or 0 it
                    // stays 0, so only the first chunk posts progress.
                    int percent = length > 0 ? (int) (finished * 100 / length) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mResponse.onDownloadProgress(finished, length, percent);
                    }
                }
            }
            // The loop ends either at end of stream or because mStatus changed; the status decides
            // which event is sent, and only a cancel deletes the partial file.
            if (mStatus == PAUSED) {
                mResponse.onDownloadPaused();
            } else if (mStatus == CANCELED) {
                mFile.delete();
                mResponse.onDownloadCanceled();
            } else {
                mStatus = DONE;
                mResponse.onDownloadCompleted();
            }
        } catch (IOException e) {
            mStatus = DONE;
            mResponse.onDownloadFailed(new DownloadException("Download failed", e));
        } catch (DownloadException e) {
            mStatus = DONE;
            mResponse.onDownloadFailed(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Runs on every outcome of the transfer, so the manager can drop its entry for this
            // key.
            onDestroy();
        }
    }
}
