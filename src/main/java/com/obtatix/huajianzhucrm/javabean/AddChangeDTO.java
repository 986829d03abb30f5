/*
 * Gson model for a response that wraps one duties record: plan and modify codes, status, two
 * totals, creator, creation time and a list of plan detail entries. The getters of DutiesDTO
 * return an empty string for a null String field and a new empty list for a null detail list, so
 * callers can read them without null checks. The Long creation time is returned as it is and may
 * be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddChangeDTO implements Serializable {

  /**
   * Null when the JSON has no duties key, because Gson leaves unmatched fields at their defaults.
   */
  @SerializedName("duties")
  public DutiesDTO duties;

  public static class DutiesDTO implements Serializable {
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("modifyCode")
    public String modifyCode;
    @SerializedName("planCode")
    public String planCode;
    @SerializedName("status")
    public String status;
    @SerializedName("totleAmount")
    public String totleAmount;
    @SerializedName("totleDowntime")
    public String totleDowntime;
    @SerializedName("uid")
    public String uid;
    /**
     * The JSON key is spelled palnDetailList; the annotation must keep that spelling, or Gson
     * leaves this field null.
     */
    @SerializedName("palnDetailList")
    public List<PalnDetailListDTO> palnDetailList;

    public String getCreateBy() {
      return createBy == null ? "" : createBy;
    }

    public void setCreateBy(String createBy) {
      this.createBy = createBy;
    }

    public Long getCreateDate() {
      // Returned unchanged and may be null; unboxing it to a long without a check throws
      // NullPointerException.
      return createDate;
    }

    public void setCreateDate(Long createDate) {
      this.createDate = createDate;
    }

    public String getModifyCode() {
      return modifyCode == null ? "" : modifyCode;
    }

    public void setModifyCode(String modifyCode) {
      this.modifyCode = modifyCode;
    }

    public String getPlanCode() {
      return planCode == null ? "" : planCode;
    }

    public void setPlanCode(String planCode) {
      this.planCode = planCode;
    }

    public String getStatus() {
      return status == null ? "" : status;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public String getTotleAmount() {
      return totleAmount == null ? "" : totleAmount;
    }

    public void setTotleAmount(String totleAmount) {
      this.totleAmount = totleAmount;
    }

    public String getTotleDowntime() {
      return totleDowntime == null ? "" : totleDowntime;
    }

    public void setTotleDowntime(String totleDowntime) {
      this.totleDowntime = totleDowntime;
    }

    public String getUid() {
      return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }

    public List<PalnDetailListDTO> getPalnDetailList() {
      // The empty list returned for null is not stored in the field, so items added to it are
      // lost; use setPalnDetailList to attach a list.
      return palnDetailList == null ? new ArrayList<>() : palnDetailList;
    }

    public void setPalnDetailList(List<PalnDetailListDTO> palnDetailList) {
      this.palnDetailList = palnDetailList;
    }
  }
}
