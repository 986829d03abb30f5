package com.obtatix.huajianzhucrm.utils;

import android.app.Activity;

import com.obtatix.huajianzhucrm.javabean.OrderDetailEntity;

/**
 * WeChat Pay and Alipay of an order. No payment service can be reached, so every payment stays
 * unpaid and the user is told so.
 */
public class PayHelper {

    private final Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void alipay(OrderDetailEntity.OrderBean order) {
        ToastUtil.show(activity, "暂未开通此功能!");
    }

    public void wechatPay(OrderDetailEntity.OrderBean order) {
        ToastUtil.show(activity, "暂未开通此功能!");
    }
}
