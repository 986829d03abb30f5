/*
 * Nests the bean for a similar source inside ListDTO, which itself holds no fields; Gson fills
 * SimilarSourcesDTO from the keys named in each SerializedName.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceDetailsBean1 implements Serializable {

    public static class ListDTO implements Serializable {

        public static class SimilarSourcesDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("roomNum")
            public String roomNum;
            @SerializedName("features")
            public String features;
            /**
             * A primitive double, so an absent price reads as 0.0.
             */
            @SerializedName("price")
            public double price;
            @SerializedName("video")
            public String video;
            /**
             * Text, not a boolean, and with no getter; callers read the public field, which may be
             * null.
             */
            @SerializedName("isCollection")
            public String isCollection;

            /**
             * Only sourceCode, sourceName, districtName and features have getters that default
             * null to an empty string; the other fields are read directly.
             */
            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getFeatures() {
                return features == null ? "" : features;
            }
        }
    }
}
