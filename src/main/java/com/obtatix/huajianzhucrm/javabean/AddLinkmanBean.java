/*
 * Gson model for a response that carries one contact user: user code and name, first and last
 * names, phone, identity card number, birth date, sex, an authentication result and two flags.
 * Each getter of UserDTO returns an empty string for a null field, so callers see a missing JSON
 * key and an empty value the same way.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddLinkmanBean implements Serializable {

  @SerializedName("user")
  public UserDTO user;

  /**
   * Has no setters; the fields are public and Gson fills them by the key names in the
   * SerializedName annotations.
   */
  public static class UserDTO implements Serializable {

    @SerializedName("userCode")
    public String userCode;
    @SerializedName("userName")
    public String userName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("firstName")
    public String firstName;
    /**
     * Kept as a raw String flag; nothing here turns it into a boolean.
     */
    @SerializedName("isAcquiesce")
    public String isAcquiesce;
    /**
     * Held and returned as raw text; no format check is done on it here.
     */
    @SerializedName("idCardNumber")
    public String idCardNumber;
    @SerializedName("birthdate")
    public String birthdate;
    @SerializedName("sex")
    public String sex;
    @SerializedName("authResult")
    public String authResult;
    @SerializedName("isDelete")
    public String isDelete;

    public String getUserCode() {
      return userCode==null ? "" : userCode;
    }

    public String getUserName() {
      return userName==null ? "" : userName;
    }

    public String getPhone() {
      return phone==null ? "" : phone;
    }

    public String getLastName() {
      return lastName==null ? "" : lastName;
    }

    public String getFirstName() {
      return firstName==null ? "" : firstName;
    }

    public String getIsAcquiesce() {
      return isAcquiesce==null ? "" : isAcquiesce;
    }

    public String getIdCardNumber() {
      return idCardNumber==null ? "" : idCardNumber;
    }

    public String getBirthdate() {
      return birthdate==null ? "" : birthdate;
    }

    public String getSex() {
      return sex==null ? "" : sex;
    }

    public String getAuthResult() {
      return authResult==null ? "" : authResult;
    }

    public String getIsDelete() {
      return isDelete==null ? "" : isDelete;
    }
  }
}
