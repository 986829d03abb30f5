/*
 * Gson model for a collection toggle response: whether the item is now collected, the collection
 * count, and an outcome text.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddCollectionEntity implements Serializable {

  @SerializedName("result")
  public ResultDTO result;

  public static class ResultDTO implements Serializable {
    @SerializedName("isCollection")
    public Boolean isCollection;
    @SerializedName("collectionCount")
    public Integer collectionCount;
    @SerializedName("outcome")
    public String outcome;

    /**
     * Unlike getOutcome, the Boolean and Integer getters pass null through when the key is absent.
     */
    public Boolean getCollection() {
      return isCollection;
    }

    public Integer getCollectionCount() {
      return collectionCount;
    }

    public String getOutcome() {
      return outcome== null ? "" : outcome;
    }
  }
}
