/*
 * One reimbursement line read by Gson, an amount with its purpose.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报销审批明细
 */
public class ReimbursementDetailedDTO implements Serializable {
    /**
     * A primitive double, so a missing price reads as 0.0 rather than null.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("purpose")
    public String purpose;

    public double getPrice() {
        return price;
    }

    public String getPurpose() {
        return purpose == null ? "" : purpose;
    }
}
