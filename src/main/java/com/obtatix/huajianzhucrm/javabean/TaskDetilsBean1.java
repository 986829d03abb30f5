/*
 * Gson model for a response whose result holds a list of ValueDTO name/status entries next to a
 * gActivityList list. Absent keys leave fields null, and only ValueDTO's getters replace null,
 * with "".
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskDetilsBean1 implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * No getter guards this list, so a missing value key leaves null here.
         */
        @SerializedName("value")
        public List<ValueDTO> value;


        @SerializedName("gActivityList")
        public List<GActivityDTO> gActivityList;

        public static class ValueDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("status")
            public String status;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }
        }


    }

}
