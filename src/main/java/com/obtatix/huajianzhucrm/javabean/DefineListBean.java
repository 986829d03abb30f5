/*
 * Gson fills a defineList array of items with a code, name, visibility flag, parent code, remarks
 * and ids. Each item also keeps a local checked flag that callers set and read through setChecked
 * and isChecked. Text getters return an empty string for null, while getZid may return null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DefineListBean implements Serializable {

    @SerializedName("defineList")
    public List<DefineListDTO> defineList;

    public static class DefineListDTO implements Serializable {
        @SerializedName("defineCode")
        public String defineCode;
        @SerializedName("defineName")
        public String defineName;
        @SerializedName("isShow")
        public String isShow;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("uid")
        public String uid;
        @SerializedName("zid")
        public Integer zid;
        public boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getDefineCode() {
            return defineCode==null?"":defineCode;
        }

        /**
         * The setters store the argument as given; after setDefineCode(null) the getter still
         * returns an empty string.
         */
        public void setDefineCode(String defineCode) {
            this.defineCode = defineCode;
        }

        public String getDefineName() {
            return defineName==null?"":defineName;
        }

        public void setDefineName(String defineName) {
            this.defineName = defineName;
        }

        public String getIsShow() {
            return isShow==null?"":isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getParentCode() {
            return parentCode==null?"":parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Integer getZid() {
            return zid;
        }

        /**
         * remarks has a getter but no setter, so it changes only through the public field or
         * parsing.
         */
        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        public void setZid(Integer zid) {
            this.zid = zid;
        }
    }
}
