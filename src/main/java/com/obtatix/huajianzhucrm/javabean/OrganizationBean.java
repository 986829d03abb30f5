/*
 * Maps an organization tree. Each OrganizationalDTO inherits a person list from
 * LinkUserListBean.ListDTOX and adds a department name, whose getter returns "" for null.
 */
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
    public static class OrganizationalDTO extends LinkUserListBean.ListDTOX {
        @SerializedName("name")
        public String name;

        public String getName() {
            return name == null ? "" : name;
        }
    }
}
