/*
 * Maps a grouped address book. The top-level "list" holds ListDTOX groups, and each group's own
 * "list" holds ListDTO person entries with code, name, phone, picture and duty. Person getters
 * return "" for null. OrganizationBean.OrganizationalDTO extends ListDTOX to add a department
 * name.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录(分组)
 */
public class LinkUserListBean implements Serializable {
    /**
     * Null when "list" is missing from the reply.
     */
    @SerializedName("list")
    public List<ListDTOX> list;

    public static class ListDTOX implements Serializable {
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Returns the raw field, so a group without a "list" key gives null, not an empty list.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("dutiesName")
            public String dutiesName;

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getDutiesName() {
                return dutiesName == null ? "" : dutiesName;
            }
        }
    }
}
