// Stand-in for update-app's DownloadService: runs the APK download through the bean's HttpManager and reports to the callback on the main thread.
package com.vector.update_app.service;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }

    /**
     * Unlike the library, no Android Service or notification is started; the download runs
     * directly through the bean's HttpManager.
     */
    public static void start(Context context, UpdateAppBean bean, final DownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url) || bean.getHttpManager() == null) {
            if (callback != null) {
                main.post(() -> callback.onError("下载地址为空"));
            }
            return;
        }
        String path = TextUtils.isEmpty(bean.getTargetPath()) ? context.getCacheDir().getAbsolutePath() : bean.getTargetPath();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = context.getPackageName() + ".apk";
        }
        new File(path).mkdirs();
        bean.getHttpManager().download(url, path, fileName, new HttpManager.FileCallback() {
            private long max = -1;

            @Override
            public void onBefore() {
                if (callback != null) {
                    main.post(callback::onStart);
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (callback == null) {
                    return;
                }
                main.post(() -> {
                    if (total != max) {
                        max = total;
                        callback.setMax(total);
                    }
                    callback.onProgress(progress, total);
                });
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    main.post(() -> callback.onError(error));
                }
            }

            @Override
            public void onResponse(File file) {
                if (callback != null) {
                    // The result of onFinish is ignored and onInstallAppAndAppOnForeground is
                    // never called, so nothing is installed, whereas the library installs the APK
                    // when onFinish returns true.
                    main.post(() -> callback.onFinish(file));
                }
            }
        });
    }
}
