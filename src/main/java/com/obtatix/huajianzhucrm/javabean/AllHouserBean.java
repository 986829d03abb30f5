/*
 * Gson model for a list of listings with name, code, type, date range, creator, creation time and
 * main picture. Each entry carries a selection flag read through isSelect and changed through
 * setSelect.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllHouserBean implements Serializable {

  @SerializedName("list")
  public List<ListDTO> list;

  public static class ListDTO implements Serializable {
    /**
     * A primitive boolean, so it is false when the JSON omits the key; setSelect changes only this
     * object's copy.
     */
    @SerializedName("isSelect")
    public boolean isSelect;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("startDate")
    public String startDate;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("mainPic")
    public String mainPic;

      public boolean isSelect() {
          return isSelect;
      }

      public void setSelect(boolean select) {
          isSelect = select;
      }
  }
}
