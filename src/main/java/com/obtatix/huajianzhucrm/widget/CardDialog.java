/*
 * Builds a bottom sheet in code. The constructor makes one row per entry of ITEMS in a white
 * vertical column, sets that column as the content, and pins the window to the bottom of the
 * screen at full width. Each row's click handler reads mListener when the tap happens, so the
 * listener can be set at any time before the tap. With no listener set, a tap does nothing and the
 * sheet stays open.
 */
package com.obtatix.huajianzhucrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

/**
 * Bottom sheet for adding pictures: 拍照 (position 0), 从相册选择 (1), 取消 (2). A tap is reported
 * to the listener with its position; closing the sheet is up to the listener.
 */
public class CardDialog extends Dialog {

    /**
     * The order fixes the positions reported to the listener, and the last entry is the one drawn
     * in the muted colour.
     */
    private static final String[] ITEMS = {"拍照", "从相册选择", "取消"};

    public interface OnBottomItemClickListener {
        void onBottomItemClick(View view, int position);
    }

    private OnBottomItemClickListener mListener;

    public CardDialog(Context context) {
        super(context, R.style.DialogTheme);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            // The lambda cannot capture the changing loop variable i, so each row gets its own
            // final copy of its index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            item.setTextColor(ContextCompat.getColor(context, i == ITEMS.length - 1 ? R.color.color_999aa8 : R.color.color_191636));
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBottomItemClick(v, position);
                }
            });
            // Row height is 50dp converted with the screen density, e.g. 150 px at density 3.0.
            // The cast drops any fraction.
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Stretches the sheet to the full screen width and makes it only as tall as its three
        // rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimationDialog);
        setCanceledOnTouchOutside(true);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        mListener = listener;
    }
}
