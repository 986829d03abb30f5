package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 字典项列表
 */
public class Model1 implements Serializable {
    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;

        public String getDefineCode() {
            return defineCode == null ? "" : defineCode;
        }

        public String getDefineName() {
            return defineName == null ? "" : defineName;
        }
    }
}
