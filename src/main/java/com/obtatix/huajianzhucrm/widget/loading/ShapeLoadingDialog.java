/*
 * Builds a modal loading box in code: a vertical layout with a dark rounded background, holding a
 * spinner above a text, set as the dialog's content. Instances come only from Builder, which
 * supplies the default text unless loadText replaces it. setLoadingText changes the text on a
 * dialog that already exists.
 */
package com.obtatix.huajianzhucrm.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

/**
 * Small centred loading box: a spinner over a text ("加载中..." and the like).
 */
public class ShapeLoadingDialog extends Dialog {

    private final TextView mTextView;

    /**
     * Private, so the Builder is the only way to create one.
     */
    private ShapeLoadingDialog(Context context, String text) {
        super(context, R.style.DialogTheme);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        // TextView reads this size as 14 sp.
        mTextView.setTextSize(14);
        mTextView.setPadding(0, (int) (10 * density), 0, 0);
        mTextView.setText(text);
        box.addView(mTextView);
        setContentView(box);
        // Touches outside do not close the box; back still cancels it, since setCancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(String text) {
        mTextView.setText(text);
    }

    public static class Builder {
        private final Context mContext;
        private String mText = "加载中...";

        public Builder(Context context) {
            mContext = context;
        }

        public Builder loadText(String text) {
            mText = text;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(mContext, mText);
        }
    }
}
