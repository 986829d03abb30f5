/*
 * Material library reply: Gson fills materialList from the key materialList, which stays null when
 * absent, each entry carrying material, model and unit as text.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 材料库
 */
public class SelectMaterBean implements Serializable {
    @SerializedName("materialList")
    public List<MaterialListDTO> materialList;

    /**
     * Also the base of PurchaseDetailedDTO, so a field added here appears in purchase approval
     * lines as well.
     */
    public static class MaterialListDTO implements Serializable {
        @SerializedName("material")
        public String material;
        @SerializedName("model")
        public String model;
        @SerializedName("unit")
        public String unit;

        public String getMaterial() {
            return material == null ? "" : material;
        }

        public String getModel() {
            return model == null ? "" : model;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }
    }
}
