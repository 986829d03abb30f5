/*
 * Holds one payment entry: project name and project, payee, pay type and method, price, pay date,
 * payer, bank name and account, purchase id and remarks. Each field has a setter that stores the
 * value as given and a getter that returns "" for null, so reading after setting null gives "".
 * Gson maps every field under its annotated key.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 付款明细
 */
public class PaymentClaimBean implements Serializable {
    @SerializedName("proName")
    public String proName;
    @SerializedName("project")
    public String project;
    @SerializedName("payObject")
    public String payObject;
    @SerializedName("payType")
    public String payType;
    @SerializedName("payMethod")
    public String payMethod;
    /**
     * The price is a string, so any text can be stored here; callers parse it before doing sums.
     */
    @SerializedName("price")
    public String price;
    /**
     * The pay date is a string rather than a timestamp, so its format is whatever the setter or
     * JSON supplied.
     */
    @SerializedName("payDate")
    public String payDate;
    @SerializedName("payer")
    public String payer;
    @SerializedName("bankName")
    public String bankName;
    /**
     * Held as a string, so leading zeros and long digit runs are kept exactly.
     */
    @SerializedName("bankAccount")
    public String bankAccount;
    /**
     * The purchase id links this payment to a purchase record by its uid.
     */
    @SerializedName("purchaseUid")
    public String purchaseUid;
    @SerializedName("remarks")
    public String remarks;

    public String getProName() {
        return proName == null ? "" : proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProject() {
        return project == null ? "" : project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPayObject() {
        return payObject == null ? "" : payObject;
    }

    public void setPayObject(String payObject) {
        this.payObject = payObject;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayMethod() {
        return payMethod == null ? "" : payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    /**
     * Stores the value unchecked, so "" or a non-numeric string is accepted.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getPayDate() {
        return payDate == null ? "" : payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayer() {
        return payer == null ? "" : payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount == null ? "" : bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getPurchaseUid() {
        return purchaseUid == null ? "" : purchaseUid;
    }

    public void setPurchaseUid(String purchaseUid) {
        this.purchaseUid = purchaseUid;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
