/*
 * Maps a JSON reply holding a list of order rows that Gson fills by their @SerializedName keys.
 * There are no getters, so fields are read directly, and any of them, the list included, is null
 * when its key is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LandlordDisposeBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("endDate")
        public String endDate;
        /**
         * price and payPrice are separate Doubles, and occupantsNum and checkinDay are boxed
         * Integers; unboxing any of them when null throws NullPointerException.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("isSure")
        public String isSure;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("occupantsNum")
        public Integer occupantsNum;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("checkinDay")
        public Integer checkinDay;
        @SerializedName("cancelRemark")
        public String cancelRemark;
    }
}
