/*
 * The constructor builds a white column of three rows, wires each row to its action, docks the
 * window full-width at the bottom and calls show, so creating the dialog is what opens it. Every
 * row dismisses the dialog after acting, and all rows get their look from addItem.
 */
package com.obtatix.huajianzhucrm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtatix.huajianzhucrm.R;

/**
 * Bottom sheet that shares a link, opened by its constructor. "分享给好友" hands title, text and
 * link to the system share sheet; "复制链接" puts the link on the clipboard. The link goes out as
 * text, so the share type and the picture URL are not used.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Activity activity, String title, String content, String url, int type, String imageUrl) {
        super(activity, R.style.DialogTheme);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addItem(root, "分享给好友", density, v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            // Content and link travel as one text joined by a space: content "New offer" and url
            // "u" send "New offer u"; the subject and the chooser heading both take title.
            send.putExtra(Intent.EXTRA_TEXT, content + " " + url);
            activity.startActivity(Intent.createChooser(send, title));
            dismiss();
        });
        addItem(root, "复制链接", density, v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // title is only the clip's label; what gets pasted is url alone.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
            Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        addItem(root, "取消", density, v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView, on the window that now holds the content, so the sheet spans
        // the screen width and is as tall as its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimationDialog);
        show();
    }

    /**
     * Rows are 50dp tall with centred text, so the three rows give a 150dp sheet.
     */
    private void addItem(LinearLayout root, String text, float density, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(ContextCompat.getColor(getContext(), R.color.color_191636));
        item.setOnClickListener(listener);
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }
}
