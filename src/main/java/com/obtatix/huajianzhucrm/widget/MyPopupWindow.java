package com.obtatix.huajianzhucrm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Filter popup that drops down below a filter bar.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(Context context) {
        super(context);
    }

    /**
     * Shows the popup below anchor. A popup of MATCH_PARENT height is given the room from the
     * anchor's bottom to the screen's bottom, so it covers only the content below the bar.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor) {
        if (popupWindow.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor);
    }
}
