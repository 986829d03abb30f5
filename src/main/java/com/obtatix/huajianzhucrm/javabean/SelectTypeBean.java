/*
 * Holds a defineList parsed by Gson, where each entry carries a code, a name, a parent code, a
 * show flag kept as a string, remarks and a zid. Getters map null to an empty string and setters
 * store values unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectTypeBean implements Serializable {


    /**
     * No getter; null when the JSON has no defineList key, so guard it before iterating.
     */
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        /**
         * A String, not a boolean, so callers compare its text; a missing key reads as an empty
         * string through getIsShow.
         */
        @SerializedName("isShow")
        public String isShow;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("zid")
        public String zid;

        public String getDefineCode() {
            return defineCode == null ? "" : defineCode;
        }

        public void setDefineCode(String defineCode) {
            this.defineCode = defineCode;
        }

        public String getDefineName() {
            return defineName == null ? "" : defineName;
        }

        public void setDefineName(String defineName) {
            this.defineName = defineName;
        }

        public String getIsShow() {
            return isShow == null ? "" : isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        /**
         * An absent parent reads as an empty string, the same as a parent code sent as empty text.
         */
        public String getParentCode() {
            return parentCode == null ? "" : parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getZid() {
            return zid == null ? "" : zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }
    }
}
