/*
 * Gson model of a single transaction under the transact key, with a nested CashOutDTO for the
 * payout details. Fields are public and have no getters or defaults, so a key missing from the
 * JSON leaves its field null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawDepositBean implements Serializable {

    @SerializedName("transact")
    public TransactDTO transact;

    public static class TransactDTO implements Serializable{

        @SerializedName("state")
        public String state;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("cashOut")
        public CashOutDTO cashOut;
        @SerializedName("uid")
        public String uid;
        /**
         * balancePrice and transactPrice are boxed Double, so a missing key leaves null, and
         * unboxing that into a double would throw NullPointerException.
         */
        @SerializedName("balancePrice")
        public Double balancePrice;
        @SerializedName("checkDate")
        public String checkDate;
        @SerializedName("transactName")
        public String transactName;
        @SerializedName("transactAccess")
        public String transactAccess;
        @SerializedName("transactType")
        public String transactType;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("paymentDays")
        public String paymentDays;
        @SerializedName("transactPrice")
        public Double transactPrice;
        @SerializedName("billNumber")
        public String billNumber;

        /**
         * Payout details. The cashOut field holding them is null when the transaction JSON has no
         * cashOut key.
         */
        public static class CashOutDTO implements Serializable{

            @SerializedName("withdrawMethod")
            public String withdrawMethod;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("cardNumber")
            public String cardNumber;
            @SerializedName("payment")
            public String payment;
            @SerializedName("userName")
            public String userName;
        }
    }
}
