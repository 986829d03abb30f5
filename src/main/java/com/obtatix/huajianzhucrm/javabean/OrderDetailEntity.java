/*
 * The outer class holds no fields. Its nested OrderBean maps a pay price string that reads as ""
 * when missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetailEntity implements Serializable {

    public static class OrderBean implements Serializable {
        @SerializedName("payPrice")
        public String payPrice;

        public String getPayPrice() {
            return payPrice == null ? "" : payPrice;
        }
    }
}
