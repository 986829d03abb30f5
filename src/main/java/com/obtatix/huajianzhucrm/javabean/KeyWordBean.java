/*
 * The outer class is empty. Its nested ResultDTO maps a single "code" string, which has no getter.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyWordBean implements Serializable {

    public static class ResultDTO implements Serializable {
        @SerializedName("code")
        public String code;
    }
}
