/*
 * Pairs a name with a money amount kept as a JSON string; both getters return "" for a missing
 * value rather than null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyBean implements Serializable {
    @SerializedName("money")
    public String money;
    @SerializedName("name")
    public String name;

    public String getName() {
        return name==null?"":name;
    }

    public String getMoney() {
        return money==null?"":money;
    }
}
