/*
 * Checks and requests runtime permissions. requestPermission answers at once when every permission
 * is already held, or denies when the context cannot host a fragment. Otherwise it adds a
 * RequestFragment carrying the listener, permissions and optional tip. That fragment asks once in
 * onCreate, reports in onRequestPermissionsResult, may show the settings dialog on refusal, and
 * then removes itself. The location helpers are separate and only check or open the system's
 * location settings.
 */
package com.obtatix.huajianzhucrm.utils.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.io.Serializable;

/**
 * Runtime permissions. A request from a FragmentActivity goes through a headless fragment that
 * receives the answer; when the user refuses and showTip is set, a dialog offers the app's
 * settings page.
 */
public class PermissionsUtil {

    private static final String TAG = "PermissionsUtil";

    /** Texts of the dialog shown after a refusal. */
    public static class TipInfo implements Serializable {
        String title;
        String content;
        String cancel;
        String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }

    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        // The listener is called synchronously here, before this method returns, unlike the
        // fragment path.
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        // Only a FragmentActivity can host the request fragment, so any other context is treated
        // as refused without asking.
        if (!(context instanceof FragmentActivity)) {
            listener.permissionDenied(permissions);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        // Dropping the tip when showTip is false is what keeps the dialog from appearing later.
        fragment.tip = showTip ? tip : null;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * All-or-nothing: one missing permission means the whole set is requested again; an empty
     * array counts as granted.
     */
    private static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether GPS or network location is switched on. */
    public static boolean isOpenLocService(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either provider is on; null when the service is unavailable counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void gotoLocServiceSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed when context is not an Activity, since starting an activity from another context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Asks once and reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;
        TipInfo tip;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system recreates comes back through the no-arg constructor with these
            // fields unset, so it removes itself instead of asking.
            if (listener == null) {
                remove();
                return;
            }
            // Only one request per fragment, so the request code is never checked.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Granted only if there is at least one result and every result is a grant; an empty
            // result array counts as a refusal.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                listener.permissionGranted(permissions);
            } else {
                // The dialog is built before permissionDenied runs, and getActivity() is null once
                // the fragment is detached, in which case no tip appears.
                if (tip != null && getActivity() != null) {
                    showTip(getActivity());
                }
                listener.permissionDenied(permissions);
            }
            // Removed after each answer, so a later request adds a fresh fragment under the same
            // tag.
            remove();
        }

        private void showTip(final Context context) {
            new AlertDialog.Builder(context)
                    .setTitle(tip.title)
                    .setMessage(tip.content)
                    .setNegativeButton(tip.cancel, null)
                    .setPositiveButton(tip.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + context.getPackageName()));
                            context.startActivity(intent);
                        }
                    })
                    .show();
        }

        private void remove() {
            // The manager is null once the fragment is detached, and then there is nothing to
            // remove it from.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
