/*
 * Maps a material line with type, brand, name, model, number and unit. Only type and brand have
 * getters, which return "" for null. The others are set through setters and read through the
 * public fields, and Gson writes each one under its annotated key.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 材料明细(计算用)
 */
public class MaterialsBean1 implements Serializable {
    @SerializedName("type")
    public String type;
    @SerializedName("brand")
    public String brand;
    @SerializedName("materialsName")
    public String materialsName;
    @SerializedName("materialsModel")
    public String materialsModel;
    /**
     * The quantity is kept as a string, so any text can be set and it is serialized as a JSON
     * string.
     */
    @SerializedName("materialsNumber")
    public String materialsNumber;
    @SerializedName("unit")
    public String unit;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public void setMaterialsModel(String materialsModel) {
        this.materialsModel = materialsModel;
    }

    public void setMaterialsNumber(String materialsNumber) {
        this.materialsNumber = materialsNumber;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
