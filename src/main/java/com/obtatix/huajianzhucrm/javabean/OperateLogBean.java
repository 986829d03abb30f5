/*
 * Parses an operation log grouped by date: the top "list" holds groups, each with an
 * "operateDateStr" label and its own "list" of entries. Both levels use the JSON key "list", so
 * Gson tells them apart only by the declared element types ListDTOX and ListDTO. Entry getters
 * default strings to "", while operateDate, pageNo and pageSize are returned as boxed values that
 * may be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperateLogBean implements Serializable {
    @SerializedName("list")
    public List<ListDTOX> list;

    public static class ListDTOX implements Serializable {
        @SerializedName("list")
        public List<ListDTO> list;
        @SerializedName("operateDateStr")
        public String operateDateStr;

        public String getOperateDateStr() {
            return operateDateStr == null ? "" : operateDateStr;
        }

        public List<ListDTO> getList() {
            // Returns a new empty ArrayList for null without storing it, so additions to the
            // result persist only when the parsed list existed.
            return list == null ? new ArrayList<>() : list;
        }

        public static class ListDTO implements Serializable {
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("id")
            public String id;
            @SerializedName("operateDate")
            public Long operateDate;
            @SerializedName("operateType")
            public String operateType;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("relationId")
            public String relationId;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;

            public String getHeadPic() {
                return headPic==null?"":headPic;
            }

            public String getId() {
                return id==null?"":id;
            }

            public Long getOperateDate() {
                // A boxed Long passed through; a missing timestamp is null and unboxing it throws
                // NullPointerException.
                return operateDate;
            }

            public String getOperateType() {
                return operateType==null?"":operateType;
            }

            public Integer getPageNo() {
                // A boxed Integer that may be null; getPageSize behaves the same.
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getRelationId() {
                return relationId==null?"":relationId;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }

            public String getUserName() {
                return userName==null?"":userName;
            }
        }
    }
}
