/*
 * Probes a URL with one GET before the real transfer and reports to its OnConnectListener:
 * onConnecting first, then one of onConnected, onConnectFailed or onConnectCanceled. cancel only
 * sets a flag. run checks that flag after the server answers and again on any error, so a cancel
 * made during the blocking call is reported as canceled rather than as failed.
 */
package com.obtatix.huajianzhucrm.download.core;

import com.obtatix.huajianzhucrm.download.Constants;
import com.obtatix.huajianzhucrm.download.DownloadException;
import com.obtatix.huajianzhucrm.download.architecture.ConnectTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the server for the file's length and whether it serves byte ranges.
 */
public class ConnectTaskImpl implements ConnectTask {

    private static final int CONNECTING = 1, CONNECTED = 2, FAILED = 3, CANCELED = 4;

    private final String mUri;
    private final OnConnectListener mListener;
    /**
     * Volatile, so a cancel called from another thread is seen by run on the pool thread.
     */
    private volatile int mStatus;

    public ConnectTaskImpl(String uri, OnConnectListener listener) {
        mUri = uri;
        mListener = listener;
    }

    @Override
    public void run() {
        mStatus = CONNECTING;
        mListener.onConnecting();
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUri).openConnection();
            connection.setConnectTimeout(Constants.HTTP.CONNECT_TIME_OUT);
            connection.setReadTimeout(Constants.HTTP.READ_TIME_OUT);
            connection.setRequestMethod(Constants.HTTP.GET);
            // Asks for the whole file as a range: a server that serves ranges answers 206 and so
            // sets acceptRanges, while one that ignores the header answers 200.
            connection.setRequestProperty("Range", "bytes=0-");
            int code = connection.getResponseCode();
            if (isCanceled()) {
                mListener.onConnectCanceled();
                return;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new DownloadException("UnSupported response code:" + code);
            }
            // Comes back as -1 when the server sends no length, and is passed on unchanged as the
            // download's length.
            long length = connection.getContentLengthLong();
            boolean acceptRanges = code == HttpURLConnection.HTTP_PARTIAL;
            mStatus = CONNECTED;
            mListener.onConnected(System.currentTimeMillis() - start, length, acceptRanges);
        } catch (IOException e) {
            fail(new DownloadException("Connect failed", e));
        } catch (DownloadException e) {
            fail(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * An error that arrives after cancel is reported as canceled, not as a failure.
     */
    private void fail(DownloadException e) {
        if (isCanceled()) {
            mListener.onConnectCanceled();
        } else {
            mStatus = FAILED;
            mListener.onConnectFailed(e);
        }
    }

    @Override
    public void cancel() {
        mStatus = CANCELED;
    }

    @Override
    public boolean isCanceled() {
        return mStatus == CANCELED;
    }

    @Override
    public boolean isConnecting() {
        return mStatus == CONNECTING;
    }

    @Override
    public boolean isConnected() {
        return mStatus == CONNECTED;
    }

    @Override
    public boolean isFailed() {
        return mStatus == FAILED;
    }
}
