/*
 * Maps a JSON response holding one "userWallet" object into public fields through Gson. There are
 * no getters, so any field may be null when its key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImmediateWithdrawalBean implements Serializable {

    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    public static class UserWalletDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        @SerializedName("phone")
        public String phone;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankAccount")
        public String bankAccount;
        /**
         * Amounts are Doubles, so sums and comparisons carry binary floating-point rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        @SerializedName("availableBalance")
        public Double availableBalance;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("waitCheck")
        public Double waitCheck;
        @SerializedName("cardNumber")
        public String cardNumber;
        /**
         * estimateCheck is a String while waitCheck is a Double, so the two must be handled
         * differently when displaying or comparing.
         */
        @SerializedName("estimateCheck")
        public String estimateCheck;
        @SerializedName("settlementCycle")
        public String settlementCycle;
        @SerializedName("cardNumberDesensitization")
        public String cardNumberDesensitization;
        @SerializedName("withdrawMethod")
        public String withdrawMethod;
        @SerializedName("accountStatus")
        public String accountStatus;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
    }
}
