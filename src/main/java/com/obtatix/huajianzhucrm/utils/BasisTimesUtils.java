package com.obtatix.huajianzhucrm.utils;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

/**
 * Time picker dialog.
 */
public class BasisTimesUtils {

    public interface OnTimerPickerListener {
        void onConfirm(int hourOfDay, int minute);

        void onCancel();
    }

    /**
     * Shows a time picker at hourOfDay:minute; isHolo picks the light Holo style. The listener
     * gets the picked time, or onCancel when the dialog is dismissed without a pick.
     */
    public static void showTimerPickerDialog(Context context, boolean isHolo, String title, int hourOfDay,
                                             int minute, boolean is24HourView,
                                             final OnTimerPickerListener listener) {
        TimePickerDialog dialog = new TimePickerDialog(context, isHolo ? AlertDialog.THEME_HOLO_LIGHT : 0,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int min) {
                        if (listener != null) {
                            listener.onConfirm(hour, min);
                        }
                    }
                }, hourOfDay, minute, is24HourView);
        dialog.setTitle(title);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.show();
    }
}
