/*
 * Holds a list of define entries with a code, name, show flag, parent code, uid and zid. Gson
 * fills the public fields from the JSON keys. The entries have no getters, so callers read fields
 * directly and handle null, and toString gives readable debug text.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectDefineBean implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;


    public static class DefineListDTO implements Serializable {

        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        /**
         * isShow is a String, not a boolean, so it must be compared as text.
         */
        @SerializedName("isShow")
        public String isShow;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("zid")
        public Integer zid;

        /**
         * Builds the text by concatenation, putting string fields in single quotes and zid bare.
         * For defineCode "A1", zid 3 and the other fields null, the result is
         * DefineListDTO{defineCode='A1', defineName='null', isShow='null', parentCode='null',
         * uid='null', zid=3}.
         */
        @Override
        public String toString() {
            return "DefineListDTO{" +
                    "defineCode='" + defineCode + '\'' +
                    ", defineName='" + defineName + '\'' +
                    ", isShow='" + isShow + '\'' +
                    ", parentCode='" + parentCode + '\'' +
                    ", uid='" + uid + '\'' +
                    ", zid=" + zid +
                    '}';
        }
    }
}
