/*
 * Holds one purchase line as Gson reads it from a reply: each public field is filled from the JSON
 * key named in its SerializedName, and the object can be passed between screens through Java
 * serialization. Every getter turns a null field into an empty string, so views can show a missing
 * value without a null check, while each setter stores exactly what it is given, null included.
 * Quantities and prices stay strings as the server sent them, so any sum must parse them first.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采购明细
 */
public class PurchaseClaimBean implements Serializable {
    /**
     * Read straight from the field it may be null; only getMaterialType maps null to an empty
     * string.
     */
    @SerializedName("materialType")
    public String materialType;
    @SerializedName("material")
    public String material;
    @SerializedName("model")
    public String model;
    @SerializedName("brand")
    public String brand;
    @SerializedName("unit")
    public String unit;
    @SerializedName("supplier")
    public String supplier;
    /**
     * Kept as text: a reply of 12.5 stays the string 12.5, and an empty or non-numeric value
     * reaches whoever parses it unchanged.
     */
    @SerializedName("quantityRequested")
    public String quantityRequested;
    @SerializedName("allPlannedQuantity")
    public String allPlannedQuantity;
    /**
     * Also text; estimatePrice is a separate field, so nothing here derives it from this value and
     * quantityRequested.
     */
    @SerializedName("estimateUnivalence")
    public String estimateUnivalence;
    @SerializedName("estimatePrice")
    public String estimatePrice;
    @SerializedName("constructionPosition")
    public String constructionPosition;
    @SerializedName("materialExplain")
    public String materialExplain;
    @SerializedName("remarks")
    public String remarks;

    /**
     * A missing or JSON-null materialType reads as an empty string here, so callers cannot tell
     * absent from blank.
     */
    public String getMaterialType() {
        return materialType == null ? "" : materialType;
    }

    /**
     * Stores null as given; the getter, not the setter, supplies the empty-string default.
     */
    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterial() {
        return material == null ? "" : material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSupplier() {
        return supplier == null ? "" : supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getQuantityRequested() {
        return quantityRequested == null ? "" : quantityRequested;
    }

    public void setQuantityRequested(String quantityRequested) {
        this.quantityRequested = quantityRequested;
    }

    public String getAllPlannedQuantity() {
        return allPlannedQuantity == null ? "" : allPlannedQuantity;
    }

    public void setAllPlannedQuantity(String allPlannedQuantity) {
        this.allPlannedQuantity = allPlannedQuantity;
    }

    public String getEstimateUnivalence() {
        return estimateUnivalence == null ? "" : estimateUnivalence;
    }

    public void setEstimateUnivalence(String estimateUnivalence) {
        this.estimateUnivalence = estimateUnivalence;
    }

    public String getEstimatePrice() {
        return estimatePrice == null ? "" : estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getConstructionPosition() {
        return constructionPosition == null ? "" : constructionPosition;
    }

    public void setConstructionPosition(String constructionPosition) {
        this.constructionPosition = constructionPosition;
    }

    public String getMaterialExplain() {
        return materialExplain == null ? "" : materialExplain;
    }

    public void setMaterialExplain(String materialExplain) {
        this.materialExplain = materialExplain;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
