/*
 * Parses a nested JSON payload: a "storeManagement" object holding a per-day "monthData" array and
 * one "monthTotalData" summary. Gson fills the public fields by their SerializedName keys, and
 * screens read them through getters that turn missing strings into "" and a missing list into an
 * empty one. The daily and total records share most keys, but "waitCheck" is a Double in the daily
 * record and a String in the total, so the two getters treat a missing value differently.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MannageDataBean implements Serializable {

    /**
     * Null when the response has no "storeManagement" object; check it before calling its getters.
     */
    @SerializedName("storeManagement")
    public StoreManagementDTO storeManagement;

    public static class StoreManagementDTO implements Serializable {
        @SerializedName("monthData")
        public List<MonthDataDTO> monthData;
        @SerializedName("monthTotalData")
        public MonthTotalDataDTO monthTotalData;

        /**
         * Returns the object as parsed, so it is null when "monthTotalData" was absent and callers
         * must check before reading its getters.
         */
        public MonthTotalDataDTO getMonthTotalData() {
            return monthTotalData;
        }

        public List<MonthDataDTO> getMonthData() {
            // A null list is replaced by a fresh ArrayList that is not stored back. Callers can
            // always iterate, but items added to the returned list are lost when the field was
            // null.
            return monthData == null ? new ArrayList<>() : monthData;
        }

        public static class MonthDataDTO implements Serializable {
            @SerializedName("browseNum")
            public String browseNum;
            @SerializedName("checkinDay")
            public String checkinDay;
            @SerializedName("day")
            public String day;
            @SerializedName("exposureNum")
            public String exposureNum;
            @SerializedName("waitCheck")
            public Double waitCheck;

            /**
             * Returns the Double as parsed, without the "" style default the other getters use; it
             * is null when "waitCheck" is missing.
             */
            public Double getWaitCheck() {
                return waitCheck ;
            }

            public String getCheckinDay() {
                return checkinDay == null ? "" : checkinDay;
            }

            public String getExposureNum() {
                return exposureNum == null ? "" : exposureNum;
            }

            public String getBrowseNum() {
                return browseNum == null ? "" : browseNum;
            }

            public String getDay() {
                return day == null ? "" : day;
            }
        }

        public static class MonthTotalDataDTO implements Serializable {
            @SerializedName("browseNum")
            public String browseNum;
            @SerializedName("checkinDay")
            public String checkinDay;
            @SerializedName("exposureNum")
            public String exposureNum;
            @SerializedName("thisMonthPrice")
            public String thisMonthPrice;
            @SerializedName("waitCheck")
            public String waitCheck;

            /**
             * Here "waitCheck" is a String, unlike the Double in MonthDataDTO, so a missing value
             * yields "" rather than null.
             */
            public String getWaitCheck() {
                return waitCheck == null ? "" : waitCheck;
            }

            public String getCheckinDay() {
                return checkinDay == null ? "" : checkinDay;
            }

            public String getExposureNum() {
                return exposureNum == null ? "" : exposureNum;
            }

            public String getBrowseNum() {
                return browseNum == null ? "" : browseNum;
            }

            public String getThisMonthPrice() {
                return thisMonthPrice == null ? "" : thisMonthPrice;
            }
        }
    }
}
