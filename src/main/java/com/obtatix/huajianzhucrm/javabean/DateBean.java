/*
 * Gson reads a result array of start and end dates, each kept as unparsed text; no getters exist,
 * so result is null when the key is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DateBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        @SerializedName("startDate")
        public String startDate;
        @SerializedName("endDate")
        public String endDate;
    }
}
