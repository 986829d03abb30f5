/*
 * Holds one material record under the JSON key "list". The record has creation and update dates, a
 * delivery status, door, roof and window values, a material type and value, a model type, a user
 * code, a numeric uid and three nested lists for appearance, checklist and installation entries.
 * Gson fills the public fields. The getters turn null strings into "" and null lists into new
 * empty lists, and return dates and uid as stored.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectMaterialBean implements Serializable {

    /**
     * Despite the key "list", the field is a single ListDTO, so Gson expects a JSON object there.
     * An array under that key makes parsing fail with JsonSyntaxException.
     */
    @SerializedName("list")
    public ListDTO list;

    public static class ListDTO implements Serializable{

        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("doors")
        public String doors;
        @SerializedName("materialType")
        public String materialType;
        @SerializedName("materialValue")
        public String materialValue;
        @SerializedName("modelType")
        public String modelType;
        @SerializedName("roof")
        public String roof;
        /**
         * uid is an Integer here, whereas the uid fields in the other beans are Strings, so a
         * non-numeric JSON uid fails parsing.
         */
        @SerializedName("uid")
        public Integer uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("window")
        public String window;
        @SerializedName("appearanceMap")
        public List<AppearanceMapDTO> appearanceMap;
        @SerializedName("checklistMap")
        public List<ChecklistMapDTO> checklistMap;
        @SerializedName("installationsMap")
        public List<InstallationsMapDTO> installationsMap;

        /**
         * createDate and updateDate are returned as stored and may be null.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getDoors() {
            return doors == null ? "" : doors;
        }

        public String getMaterialType() {
            return materialType == null ? "" : materialType;
        }

        public String getMaterialValue() {
            return materialValue == null ? "" : materialValue;
        }

        public String getModelType() {
            return modelType == null ? "" : modelType;
        }

        public String getRoof() {
            return roof == null ? "" : roof;
        }

        public Integer getUid() {
            return uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getWindow() {
            return window == null ? "" : window;
        }

        /**
         * Each call on a null field returns a new empty list that is not stored, so additions to
         * it are lost. The checklist and installation getters below behave the same way.
         */
        public List<AppearanceMapDTO> getAppearanceMap() {
            return appearanceMap == null ? new ArrayList<>() : appearanceMap;
        }

        public List<ChecklistMapDTO> getChecklistMap() {
            // The explicit type argument behaves the same as the diamond used in getAppearanceMap.
            return checklistMap == null ? new ArrayList<ChecklistMapDTO>() : checklistMap;
        }

        public List<InstallationsMapDTO> getInstallationsMap() {
            return installationsMap == null ? new ArrayList<InstallationsMapDTO>() : installationsMap;
        }
    }
}
