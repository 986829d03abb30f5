/*
 * Maps a "defineList" JSON array of typed groups, each holding an "array" of definition entries
 * with codes, a name, a show flag and a parent code. There are no getters, so every missing key
 * leaves its field null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewDeviceAllEntity implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {
        @SerializedName("array")
        public List<ArrayDTO> array;
        /**
         * The group's type is a plain string, separate from the codes inside its entries.
         */
        @SerializedName("type")
        public String type;

        public static class ArrayDTO implements Serializable {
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
            /**
             * A boxed Integer that is null when absent, while uid is a String.
             */
            @SerializedName("zid")
            public Integer zid;
        }
    }
}
