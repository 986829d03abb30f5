/*
 * Runs HTTP file downloads on a shared cached thread pool and keeps one DownloaderImpl per tag, so
 * callers can pause or cancel a download by its tag. download gives each downloader a
 * DownloadResponseImpl, which turns its events into DownloadStatus objects for a delivery built on
 * a main-looper Handler. Each downloader calls onDestroyed when it ends, and that drops its map
 * entry. Every method here is synchronized on the manager, so reads and writes of the map never
 * interleave.
 */
package com.obtatix.huajianzhucrm.download;

import android.os.Handler;
import android.os.Looper;

import com.obtatix.huajianzhucrm.download.architecture.Downloader;
import com.obtatix.huajianzhucrm.download.core.DownloadResponseImpl;
import com.obtatix.huajianzhucrm.download.core.DownloadStatusDeliveryImpl;
import com.obtatix.huajianzhucrm.download.core.DownloaderImpl;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files over HTTP in the background; each download is known by its tag, and its
 * CallBack is called on the main thread.
 */
public class DownloadManager implements Downloader.OnDownloaderDestroyedListener {

    /**
     * Maps each tag to its latest downloader; an entry stays until that downloader reports
     * onDestroyed.
     */
    private final Map<String, Downloader> mDownloaderMap = new LinkedHashMap<>();
    private final ExecutorService mExecutorService = Executors.newCachedThreadPool();
    private final DownloadStatusDeliveryImpl mDelivery = new DownloadStatusDeliveryImpl(new Handler(Looper.getMainLooper()));

    /** Starts downloading url into file, unless the download of that tag is still running. */
    public synchronized void download(String url, File file, String tag, CallBack callBack) {
        // A paused, canceled or finished downloader still in the map does not block a new start
        // under the same tag; only a running one does.
        Downloader running = mDownloaderMap.get(tag);
        if (running != null && running.isRunning()) {
            return;
        }
        Downloader downloader = new DownloaderImpl(url, file, tag,
                new DownloadResponseImpl(mDelivery, callBack), mExecutorService, this);
        mDownloaderMap.put(tag, downloader);
        downloader.start();
    }

    public synchronized void pause(String tag) {
        Downloader downloader = mDownloaderMap.get(tag);
        if (downloader != null) {
            downloader.pause();
        }
    }

    public synchronized void cancel(String tag) {
        Downloader downloader = mDownloaderMap.get(tag);
        if (downloader != null) {
            downloader.cancel();
        }
    }

    @Override
    public synchronized void onDestroyed(String key, Downloader downloader) {
        // Removes the entry only if it still holds this instance, so an older downloader that ends
        // late cannot evict a newer one started under the same tag.
        if (mDownloaderMap.get(key) == downloader) {
            mDownloaderMap.remove(key);
        }
    }
}
