package com.obtatix.huajianzhucrm.utils;

/**
 * Toast helper of the video screens (held by VideoDetailsAdapter, not used yet).
 */
public class ToastUtil2 {
}
