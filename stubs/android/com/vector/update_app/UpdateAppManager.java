// Stand-in for update-app's UpdateAppManager: only the static download the client calls (its own code checks and shows the dialog).
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean updateAppBean, DownloadService.DownloadCallback downloadCallback) {
        DownloadService.start(context, updateAppBean, downloadCallback);
    }
}
