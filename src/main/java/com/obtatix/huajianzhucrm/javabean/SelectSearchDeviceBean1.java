/*
 * Mirrors the searchDevice structure of SelectSearchDeviceBean with only the type and devise
 * levels, and is read-only. Gson sets the public fields, getters map null to an empty string or a
 * fresh empty list that is not stored, and there are no setters.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSearchDeviceBean1 implements Serializable {


    @SerializedName("searchDevice")
    public List<SearchDeviceDTO> searchDevice;

    public static class SearchDeviceDTO implements Serializable {
        @SerializedName("devise")
        public List<DeviseDTO> devise;
        @SerializedName("type")
        public String type;

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Adding to the list returned for a null field has no effect on this object.
         */
        public List<DeviseDTO> getDevise() {
            return devise == null ? new ArrayList<>() : devise;
        }

        public static class DeviseDTO implements Serializable {
            @SerializedName("de")
            public List<DeBean> de;
            @SerializedName("type")
            public String type;

            public String getType() {
                return type == null ? "" : type;
            }

            public List<DeBean> getDe() {
                return de == null ? new ArrayList<>() : de;
            }
        }
    }
}
