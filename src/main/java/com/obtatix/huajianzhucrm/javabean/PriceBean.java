/*
 * Reads a result holding two Integer lists, comeUp and lower, from JSON through Gson; the getters
 * return a new empty list for an absent key, while result has no getter and may be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("comeUp")
        public List<Integer> comeUp;
        @SerializedName("lower")
        public List<Integer> lower;

        /**
         * The fresh empty list is not stored, so elements added to it while the field is null are
         * lost.
         */
        public List<Integer> getComeUp() {
            return comeUp==null?new ArrayList<>():comeUp;
        }

        public List<Integer> getLower() {
            return lower==null?new ArrayList<>():lower;
        }
    }
}
