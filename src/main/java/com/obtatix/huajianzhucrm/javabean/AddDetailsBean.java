/*
 * One reimbursement line that the app fills through setters and that maps to JSON by the
 * SerializedName keys. Getters return empty strings for null, but the setters store null as given,
 * so the public fields may still be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 报销明细
 */
public class AddDetailsBean implements Serializable {
    @SerializedName("reimbursementType")
    public String reimbursementType;
    @SerializedName("project")
    public String project;
    /**
     * The price is kept as text; nothing here checks that it is a number.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("remarks")
    public String remarks;

    public String getReimbursementType() {
        return reimbursementType == null ? "" : reimbursementType;
    }

    public void setReimbursementType(String reimbursementType) {
        this.reimbursementType = reimbursementType;
    }

    public String getProject() {
        return project == null ? "" : project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurpose() {
        return purpose == null ? "" : purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
