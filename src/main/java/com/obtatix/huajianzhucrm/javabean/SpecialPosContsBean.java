/*
 * Gson model for the specialPosConts object: the outer bean holds one SpecialPosContsDTO whose
 * public fields callers read directly.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialPosContsBean implements Serializable {

    @SerializedName("specialPosConts")
    public SpecialPosContsDTO specialPosConts;

    public static class SpecialPosContsDTO implements Serializable {

        @SerializedName("countDown")
        public String countDown;
        /**
         * farmersIncome and sourceNums are boxed Integer, so they stay null when absent, and a
         * non-integer JSON value fails decoding.
         */
        @SerializedName("farmersIncome")
        public Integer farmersIncome;
        @SerializedName("openScreenPics")
        public String openScreenPics;
        @SerializedName("positionPics")
        public String positionPics;
        @SerializedName("sourceNums")
        public Integer sourceNums;
        @SerializedName("switchName")
        public String switchName;
        @SerializedName("url")
        public String url;
    }
}
