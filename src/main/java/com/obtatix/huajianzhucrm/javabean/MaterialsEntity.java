/*
 * Gson target for a JSON object whose "result" array lists material or device line items, each
 * with counts, picture references, supplier, price condition and status flags. Getters default
 * missing strings to "" and missing counts to 0, so callers can bind or compute with them without
 * null checks. Flag values such as "isArrive" and "isScene" are kept as the raw strings sent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialsEntity implements Serializable {

    /**
     * Has no getter, so it is null when the "result" key is missing and must be checked before
     * iterating.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("arrivePic")
        public String arrivePic;
        @SerializedName("buyNum")
        public Integer buyNum;
        @SerializedName("deviceCode")
        public String deviceCode;
        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("id")
        public String id;
        @SerializedName("isArrive")
        public String isArrive;
        @SerializedName("isScene")
        public String isScene;
        @SerializedName("needNum")
        public Integer needNum;
        @SerializedName("priceCondition")
        public String priceCondition;
        @SerializedName("sceneNum")
        public Integer sceneNum;
        @SerializedName("scenePic")
        public String scenePic;
        @SerializedName("status")
        public String status;
        @SerializedName("supplier")
        public String supplier;
        @SerializedName("type")
        public String type;
        @SerializedName("unit")
        public String unit;
        @SerializedName("workId")
        public String workId;

        public Integer getBuyNum() {
            // A boxed Integer defaults to 0 when absent, so unboxing cannot throw. For example,
            // getNeedNum() - getBuyNum() gives 5 - 0 = 5 when needNum is 5 and buyNum is missing.
            // A JSON null and a real 0 look the same to callers.
            return buyNum == null ? 0 : buyNum;
        }

        public String getDeviceCode() {
            return deviceCode == null ? "" : deviceCode;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getNeedNum() {
            // Same 0 default as getBuyNum.
            return needNum == null ? 0 : needNum;
        }

        public Integer getSceneNum() {
            // Same 0 default as getBuyNum.
            return sceneNum == null ? 0 : sceneNum;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getWorkId() {
            return workId == null ? "" : workId;
        }

        public String getIsScene() {
            return isScene == null ? "" : isScene;
        }

        public String getSupplier() {
            return supplier == null ? "" : supplier;
        }

        public String getScenePic() {
            return scenePic == null ? "" : scenePic;
        }

        public String getPriceCondition() {
            return priceCondition == null ? "" : priceCondition;
        }

        public String getIsArrive() {
            return isArrive == null ? "" : isArrive;
        }

        public String getArrivePic() {
            return arrivePic == null ? "" : arrivePic;
        }
    }
}
