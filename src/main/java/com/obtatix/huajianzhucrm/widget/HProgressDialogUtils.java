/*
 * The single dialog is kept in the static sDialog. Showing a new dialog first dismisses any
 * earlier one, setProgress updates the current dialog or does nothing when there is none, and
 * cancel dismisses the dialog and clears the field.
 */
package com.obtatix.huajianzhucrm.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One horizontal progress dialog (0-100) at a time, for the app download.
 */
public class HProgressDialogUtils {

    private static ProgressDialog sDialog;

    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        // Runs before the activity check, so an earlier dialog is closed even when no new one can
        // be shown.
        cancel();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With max 100, setProgress takes a percentage.
        sDialog.setMax(100);
        sDialog.setTitle(title);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(cancelable);
        sDialog.show();
    }

    public static void setProgress(int progress) {
        if (sDialog != null) {
            sDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
