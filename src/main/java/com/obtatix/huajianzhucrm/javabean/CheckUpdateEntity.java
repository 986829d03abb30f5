/*
 * Holds the parsed reply of a version check. Gson fills the nested ResultBean from the JSON object
 * under the "result" key. Its getters turn any missing string into "", so callers can display or
 * compare values without null checks.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 版本检查
 */
public class CheckUpdateEntity implements Serializable {
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean implements Serializable {
        @SerializedName("version")
        public String version;
        @SerializedName("url")
        public String url;
        @SerializedName("isUpdate")
        public String isUpdate;
        @SerializedName("remarks")
        public String remarks;

        public String getVersion() {
            return version == null ? "" : version;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        /**
         * isUpdate stays the raw string the server sent; when the key is absent this getter yields
         * "", so a test against any expected flag value fails.
         */
        public String getIsUpdate() {
            return isUpdate == null ? "" : isUpdate;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }
    }
}
