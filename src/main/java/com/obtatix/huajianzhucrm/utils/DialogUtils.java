/*
 * Shows custom modal dialogs built from layout resources and reports button taps through
 * OnDialogListener. Every method follows the same sequence: inflate the layout with the activity's
 * inflater, create a Dialog, drop its title bar, show it, then install the inflated view as the
 * window content and wire the buttons. The title feature is requested before any content is set,
 * since Android rejects requestWindowFeature once content is in place. Buttons that report back
 * dismiss the dialog first and then call the listener with the tapped view, and no dialog closes
 * on an outside touch.
 */
package com.obtatix.huajianzhucrm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;

/**
 * 弹框工具
 */
public class DialogUtils {
    /**
     * Generic message dialog whose confirm button is labelled with btnCon. Passing the literal
     * title "noTitle" hides the title view instead of showing that text; any other value is set as
     * the title. The listener must be non-null, because the confirm tap calls it without a check.
     */
    public static void showDialogToListenerTitle(final Activity activity, String title, String msg,
                                                 String btnCon, final OnDialogListener listener)
    {
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_nomal, null);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);

        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        if("noTitle".equals(title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        //滚动条课查看
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_content);
        // The scrolling movement method lets a message longer than the view scroll inside it, and
        // turning off fading keeps the scrollbar visible so the reader can tell there is more
        // text.
        tv_msg.setMovementMethod(new ScrollingMovementMethod());
        tv_msg.setScrollbarFadingEnabled(false);
        tv_msg.setText(msg);
        TextView tv_input = (TextView) layout.findViewById(R.id.tv_confirm);
        tv_input.setText(btnCon);
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the dialog_clock_in layout. Only a tap on time_tv dismisses the dialog and calls
     * dialogListener; the btn image just dismisses it without any callback.
     */
    public static void showDialogToListenerView(final Activity
                                                mContext, final OnDialogListener first, final OnDialogListener dialogListener)
    {
        View layout= mContext.getLayoutInflater().inflate(R.layout.dialog_clock_in,
                null);
        final Dialog dialog=new Dialog(mContext);
        // An empty ColorDrawable replaces the window's default background, a step the later
        // dialogs repeat before showing.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }

        dialog.show();
        dialog.getWindow().setContentView(layout);
        ImageView btn=(ImageView) layout.findViewById(R.id.btn);

        TextView tv_top=(TextView) layout.findViewById(R.id.time_tv);

        TextView time_tv1 =(TextView) layout.findViewById(R.id.time_tv1);

        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }







    /**
     * Shows the given text in the dialog_diiaa layout; close_tv is the only wired control, and
     * tapping it dismisses the dialog and then calls dialogListener, so the listener also serves
     * as the close notice.
     */
    public static void showDialogView(final Activity
                                      mContext, final OnDialogListener dialogListener, String content)
    {
        View layout= mContext.getLayoutInflater().inflate(R.layout.dialog_diiaa,
                null);
        final Dialog dialog=new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);

        TextView contentTv=(TextView) layout.findViewById(R.id.contenttv);
        TextView closeTv=(TextView) layout.findViewById(R.id.close_tv);
        contentTv.setText(content);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Displays phoneNumber in phone_number_tv. Tapping call_phone_img dismisses the dialog and
     * hands the view to dialogListener; this method places no call itself, so any dialing is left
     * to the listener.
     */
    public static void showCallDialogView(Activity activity,String phoneNumber, final OnDialogListener dialogListener){
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_call_phone, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // The window spans the full screen width and is only as tall as its content; the consent
        // and permission dialogs size their windows the same way.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView numberPhone = (TextView) layout.findViewById(R.id.phone_number_tv);
        ImageView img_close = (ImageView) layout.findViewById(R.id.call_phone_img);
        numberPhone.setText(phoneNumber);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Consent dialog with a title, body text and a single submit_tv button; submitting dismisses
     * the dialog and then calls dialogListener.
     */
    public static void showConsentDialogView(Activity activity,String title,String content, final OnDialogListener dialogListener){
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_consent, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView titleTv = (TextView) layout.findViewById(R.id.title_tv);
        TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
        TextView submit = (TextView) layout.findViewById(R.id.submit_tv);
        titleTv.setText(title);
        contentTv.setText(content);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Callback for a dialog button; view is the widget that was tapped, so one listener can tell
     * buttons apart by id.
     */
    public  interface OnDialogListener{
        void onListener(View view);
    }

    /**
     * 权限dialog
     */
    public static void showPermissionDialogView(Activity activity, final OnDialogListener dialogListener){
        // cancel_tv only dismisses, so the listener hears nothing when the user declines;
        // submit_tv dismisses and then calls dialogListener.
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_permission, null);
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView cancelTv = (TextView) layout.findViewById(R.id.cancel_tv);
        TextView submit = (TextView) layout.findViewById(R.id.submit_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }
}
