package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构
 */
public class OrganizationBean implements Serializable {
    @SerializedName("organizational")
    public List<OrganizationalDTO> organizational;

    /**
     * 部门及其人员
     */
    public static class OrganizationalDTO implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("list")
        public List<ListDTO> list;

        public String getName() {
            return name == null ? "" : name;
        }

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
