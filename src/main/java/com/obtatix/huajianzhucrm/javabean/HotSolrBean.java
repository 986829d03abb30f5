/*
 * Maps one JSON object of seven fields through Gson and exposes both a setter and a getter for
 * each field. Setters store the value as given, including null. The String getters turn a null
 * back into "" on read, while getSort can return null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotSolrBean implements Serializable {

    @SerializedName("uid")
    public String uid;
    @SerializedName("solrCode")
    public String solrCode;
    @SerializedName("solrKey")
    public String solrKey;
    @SerializedName("sort")
    public Integer sort;
    /**
     * Both dates stay as raw strings; nothing here parses them.
     */
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("lastUpdateDate")
    public String lastUpdateDate;
    @SerializedName("isEnable")
    public String isEnable;

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    /**
     * Storing null is allowed; getCreateDate will then return "".
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIsEnable() {
        return isEnable == null ? "" : isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate == null ? "" : lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getSolrCode() {
        return solrCode == null ? "" : solrCode;
    }

    public void setSolrCode(String solrCode) {
        this.solrCode = solrCode;
    }

    public String getSolrKey() {
        return solrKey == null ? "" : solrKey;
    }

    public void setSolrKey(String solrKey) {
        this.solrKey = solrKey;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * Because null is accepted here, getSort may return null, so unbox it only after a check.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
