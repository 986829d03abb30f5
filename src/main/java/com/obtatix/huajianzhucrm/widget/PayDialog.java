/*
 * Shows a full-width payment dialog at the bottom of the screen for one order and routes the
 * user's choice. The constructor inflates the layout, fills in the price and the optional tip,
 * shows the dialog, and then styles its window. The WeChat and Alipay rows pass the order to
 * PayHelper, and the account row only shows a toast. The close icon opens a centred confirmation
 * dialog, where leave dismisses both dialogs and cancel dismisses only the confirmation.
 */
package com.obtatix.huajianzhucrm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.javabean.OrderDetailEntity;
import com.obtatix.huajianzhucrm.utils.PayHelper;
import com.obtatix.huajianzhucrm.utils.ToastUtil;

/**
 * Acts as the click listener for the close icon and the three payment rows.
 */
public class PayDialog implements View.OnClickListener {

    private Dialog mDialog;
    private Activity mContext;
    private OrderDetailEntity.OrderBean mOb;
    private String mTipStr;
    private PayHelper payHelper;
    private int num;

    public PayDialog(Activity context, OrderDetailEntity.OrderBean ob) {
        this.mContext = context;
        this.mOb = ob;
        // The dialog is created and shown from the constructor, so building a PayDialog also
        // displays it.
        mDialog  = new AlertDialog.Builder(mContext).create();
        init();
    }

    public PayDialog(Activity context, OrderDetailEntity.OrderBean ob, String tip) {
        this.mContext = context;
        this.mOb = ob;
        // A null or empty tip leaves the layout's own tip text in place.
        this.mTipStr = tip;
        mDialog  = new AlertDialog.Builder(mContext).create();
        init();
    }
    public int setNum(int num) {
        this.num = num;
        // Stores the value and returns it.
        return this.num;
    }

    private void init(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        initDialogView(contentView);
        // Shown before setContentView, because an AlertDialog sets up its own layout when it is
        // first shown, which would replace content set earlier.
        if (!mDialog.isShowing())
            mDialog.show();
        mDialog.getWindow().setContentView(contentView);
        // 设置背景透明，去除黑色边框（更改背景颜色可影响外边阴影）
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 添加进出动画（可不加）
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        DisplayMetrics dis = new DisplayMetrics();// 获得屏幕尺寸
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dis);
        // Read after show, so the window's current attributes are the ones changed.
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // 设置Dialog显示位置（这里是底部）
        mDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM);
        // Makes the dialog exactly as wide as the screen in pixels.
        lparams.width = dis.widthPixels;// 设置Dialog宽度适应屏幕
        mDialog.getWindow().setAttributes(lparams);// 设置属性

        payHelper = new PayHelper(mContext);
    }

    private void initDialogView(View view){
        ImageView im_dialog_close = (ImageView) view.findViewById(R.id.im_dialog_close);
        TextView tv_pay_price = (TextView) view.findViewById(R.id.tv_pay_price);
        TextView tv_tip = (TextView) view.findViewById(R.id.tv_tip);

        if (!TextUtils.isEmpty(mTipStr)){
            tv_tip.setText(mTipStr);
        }
        RelativeLayout rl_wechat_pay = (RelativeLayout) view.findViewById(R.id.rl_wechat_pay);
        RelativeLayout rl_al_pay = (RelativeLayout) view.findViewById(R.id.rl_al_pay);
        RelativeLayout rl_account_pay = (RelativeLayout) view.findViewById(R.id.rl_account_pay);

        // The order must be non-null here; its pay price is shown after a yen sign.
        tv_pay_price.setText("¥"+mOb.getPayPrice());
        im_dialog_close.setOnClickListener(this);
        rl_wechat_pay.setOnClickListener(this);
        rl_al_pay.setOnClickListener(this);
        rl_account_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view, and ids not handled here do nothing.
        switch (v.getId()) {
            case R.id.im_dialog_close:
                showExitDialog();
                break;
            case R.id.rl_account_pay:
                // 暂时不使用
                ToastUtil.show(mContext,"暂未开通此功能!");
                break;
            case R.id.rl_al_pay:
                // The whole order is handed to PayHelper; this dialog stays open.
                payHelper.alipay(mOb);
                break;
            case R.id.rl_wechat_pay:
                payHelper.wechatPay(mOb);
                break;
            default:
                break;
        }
    }


    private void showExitDialog(){
        View mDialogView = View.inflate(mContext, R.layout.dialog_pay_exit,
                null);
        TextView tv_cancel = (TextView)mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_leave=(TextView)mDialogView.findViewById(R.id.tv_leave);
        final Dialog mExitDialog = new android.app.AlertDialog.Builder(mContext).create();
        // Shown before its content view is set, for the same reason as in init.
        if (!mExitDialog.isShowing())
            mExitDialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
            }
        });
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving closes the confirmation and then the payment dialog underneath it.
                mExitDialog.dismiss();
                mDialog.dismiss();
            }
        });

        // 设置对话框布局
        mExitDialog.getWindow().setContentView(mDialogView);
        // 设置居中显示
        mExitDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER);

        // 设置背景透明
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dis = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dis);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        // 71.2% of the screen width, truncated: 1080px → 768px.
        lparams.width = (int) (dis.widthPixels * 0.712);// 设置宽度为屏幕的0.712
        mExitDialog.getWindow().setAttributes(lparams);

        mExitDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失 
    }

    public void show(){
        // Can show the same dialog again after dismiss, keeping the window settings made in init.
        if (!mDialog.isShowing())
            mDialog.show();
    }
    public void dismiss(){
        // Checks isShowing first, so repeated calls have no effect.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
