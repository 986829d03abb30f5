package com.obtatix.huajianzhucrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.obtatix.huajianzhucrm.R;

/**
 * Dialog showing a given layout at a given gravity of the screen. Callers size the window
 * (getWindow().setLayout) and look up the layout's views with findViewById / findView.
 */
public class MyDialog extends Dialog {

    /**
     * @param layoutId   content layout
     * @param gravity    where the window sits, e.g. Gravity.CENTER or Gravity.BOTTOM
     * @param cancelable whether back and outside taps close it
     */
    public MyDialog(Context context, int layoutId, int gravity, boolean cancelable) {
        super(context, R.style.DialogTheme);
        setContentView(layoutId);
        Window window = getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.AnimationDialog);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
