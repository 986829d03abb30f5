/*
 * Holds a JSON response whose "list" array Gson turns into entries of seven string fields, each
 * read through a getter that substitutes "" for null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotBean1 implements Serializable {

    /**
     * The list itself has no getter and is null when the key is absent.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("code")
        public String code;
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        @SerializedName("pic")
        public String pic;
        /**
         * sort is a String, so ordering by it compares text: "10" sorts before "9" unless it is
         * parsed to a number first.
         */
        @SerializedName("sort")
        public String sort;
        @SerializedName("status")
        public String status;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }
    }

}
