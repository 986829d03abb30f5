/*
 * Holds a decoded list of user transactions: Gson fills the public userTransactList field from the
 * JSON key of the same name, and each element becomes a UserTransactListDTO whose fields callers
 * read directly, since neither class has accessors.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectUserTransactListBean implements Serializable {

    @SerializedName("userTransactList")
    public List<UserTransactListDTO> userTransactList;

    /**
     * One transaction entry; the money fields are boxed Double and stay null when their keys are
     * absent, while dates and codes are kept as strings exactly as received.
     */
    public static class UserTransactListDTO implements Serializable {
        @SerializedName("balancePrice")
        public Double balancePrice;
        @SerializedName("billNumber")
        public String billNumber;
        @SerializedName("checkDate")
        public String checkDate;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("paymentDays")
        public String paymentDays;
        @SerializedName("serialNumber")
        public String serialNumber;
        @SerializedName("transactAccess")
        public String transactAccess;
        @SerializedName("transactName")
        public String transactName;
        @SerializedName("transactPrice")
        public Double transactPrice;
        @SerializedName("transactType")
        public String transactType;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;
    }
}
