/*
 * Holds define entries with the same fields and JSON keys as SelectDefineBean.DefineListDTO,
 * filled by Gson. This entry class offers getters that turn null strings into "" and return zid as
 * stored. It has no toString, so printing an entry shows Object's default class name and hash.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectNameBean implements Serializable {

    /**
     * The outer list has no getter and stays null when the key is absent.
     */
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable{

        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        @SerializedName("isShow")
        public String isShow;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("zid")
        public Integer zid;

        public String getDefineCode() {
            return defineCode == null ? "" : defineCode;
        }

        public String getDefineName() {
            return defineName == null ? "" : defineName;
        }

        /**
         * A missing flag reads as "", so comparing it with any non-empty flag text gives false.
         */
        public String getIsShow() {
            return isShow == null ? "" : isShow;
        }

        public String getParentCode() {
            return parentCode == null ? "" : parentCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        /**
         * zid is returned as stored and may be null, and unboxing it throws.
         */
        public Integer getZid() {
            return zid;
        }

    }
}
