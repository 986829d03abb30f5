/*
 * Maps a contact with name, phone, head picture, duty name and user code, plus a local select
 * flag. Its getters and setters wrap the fields, and most getters return "" for null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 联系人(按姓名拼音排序用)
 */
public class GoodMan implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("headPic")
    public String headPic;
    @SerializedName("dutiesName")
    public String dutiesName;
    @SerializedName("userCode")
    public String userCode;

    /**
     * Not annotated, so Gson maps it under its own name "select"; it defaults to false and is
     * changed with setSelect.
     */
    public boolean select;

    /**
     * The only constructor takes just a name, so other fields start null until set or filled by
     * Gson.
     */
    public GoodMan(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike the other getters, this returns null unchanged when no picture is set.
     */
    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getDutiesName() {
        return dutiesName == null ? "" : dutiesName;
    }

    public void setDutiesName(String dutiesName) {
        this.dutiesName = dutiesName;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
