/*
 * Holds EstateDTO, whose photos string maps the JSON key photos and reads as empty when absent;
 * the outer class has no fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AHousingEstateBean implements Serializable {

    public static class EstateDTO implements Serializable {
        @SerializedName("photos")
        public String photos;

        public String getPhotos() {
            return photos == null ? "" : photos;
        }
    }
}
