/*
 * Maps one search history string, with the getter returning "" when it is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HistorySearchDTO implements Serializable {
    @SerializedName("history")
    public String history;

    public String getHistory() {
        return history == null ? "" : history;
    }
}
