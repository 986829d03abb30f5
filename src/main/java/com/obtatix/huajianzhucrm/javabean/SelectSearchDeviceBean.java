/*
 * Holds a Gson-parsed device search response: a top-level searchDevice list whose entries each
 * carry a type string, a devise list of typed DeBean groups, a historySearch list and a hotSolr
 * list. Gson fills the public fields by reflection, so keys absent from the JSON leave them null.
 * The getters swap null for an empty string or a fresh empty list.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSearchDeviceBean implements Serializable {


    /**
     * No getter; read this field directly and check for null, since an absent key leaves it unset.
     */
    @SerializedName("searchDevice")
    public List<SearchDeviceDTO> searchDevice;

    public static class SearchDeviceDTO implements Serializable {
        @SerializedName("devise")
        public List<DeviseDTO> devise;
        @SerializedName("type")
        public String type;

        @SerializedName("historySearch")
        public List<HistorySearchDTO> historySearch;
        @SerializedName("hotSolr")
        public List<HotSolrBean> hotSolr;

        /**
         * For a null field this returns a new empty list that is not stored back, so items added
         * to the result are lost; assign the field to keep them.
         */
        public List<DeviseDTO> getDevise() {
            return devise == null ? new ArrayList<>() : devise;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<HistorySearchDTO> getHistorySearch() {
            return historySearch == null ? new ArrayList<>() : historySearch;
        }

        public void setHistorySearch(List<HistorySearchDTO> historySearch) {
            this.historySearch = historySearch;
        }

        public List<HotSolrBean> getHotSolr() {
            return hotSolr == null ? new ArrayList<>() : hotSolr;
        }

        public void setHotSolr(List<HotSolrBean> hotSolr) {
            this.hotSolr = hotSolr;
        }

        public static class DeviseDTO implements Serializable {
            @SerializedName("de")
            public List<DeBean> de;
            @SerializedName("type")
            public String type;

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<DeBean> getDe() {
                return de == null ? new ArrayList<>() : de;
            }

            public void setDe(List<DeBean> de) {
                this.de = de;
            }
        }
    }
}
