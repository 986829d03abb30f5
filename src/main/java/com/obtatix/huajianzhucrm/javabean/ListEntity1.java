/*
 * Holds a Gson-parsed JSON object whose "list" array carries role codes, read through a getter
 * that never returns null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListEntity1 implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {
        @SerializedName("roleCode")
        public String roleCode;

        public String getRoleCode() {
            // Returns "" when the "roleCode" key was missing or null, so callers can compare or
            // show it without a null check.
            return roleCode == null ?"":roleCode;
        }
    }
}
