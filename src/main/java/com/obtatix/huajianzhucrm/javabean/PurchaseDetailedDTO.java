package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采购审批明细
 */
public class PurchaseDetailedDTO implements Serializable {
    @SerializedName("material")
    public String material;
    @SerializedName("model")
    public String model;
    @SerializedName("unit")
    public String unit;
    @SerializedName("quantityRequested")
    public String quantityRequested;
    @SerializedName("remarks")
    public String remarks;

    public String getMaterial() {
        return material == null ? "" : material;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public String getQuantityRequested() {
        return quantityRequested == null ? "" : quantityRequested;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }
}
