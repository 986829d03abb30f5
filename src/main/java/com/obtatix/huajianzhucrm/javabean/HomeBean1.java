/*
 * Holds the "result" array that Gson maps into ResultDTO entries. Those entries have public fields
 * and no getters, so every String field and the Integer sort may be null, and callers must check
 * them before use.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean1 implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("isEnable")
        public String isEnable;
        @SerializedName("lastUpdateDate")
        public String lastUpdateDate;
        @SerializedName("solrCode")
        public String solrCode;
        @SerializedName("solrKey")
        public String solrKey;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("uid")
        public String uid;

    }
}
