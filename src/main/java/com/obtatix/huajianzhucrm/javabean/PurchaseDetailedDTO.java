/*
 * Adds the requested quantity and remarks to the material, model and unit fields inherited from
 * SelectMaterBean.MaterialListDTO, so one Gson object covers a whole approval line; both getters
 * return an empty string for null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * 采购审批明细
 */
public class PurchaseDetailedDTO extends SelectMaterBean.MaterialListDTO {
    @SerializedName("quantityRequested")
    public String quantityRequested;
    @SerializedName("remarks")
    public String remarks;

    public String getQuantityRequested() {
        return quantityRequested == null ? "" : quantityRequested;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }
}
