/*
 * Models a user wallet response: the outer bean holds one UserWalletDTO under the userWallet key,
 * and that DTO carries account, bank and balance data plus a nested transaction list. String
 * getters turn a null field into an empty string, so display code can read them without checks,
 * while the Double and Long getters pass null straight through. The nested list is reached only
 * through its public field.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectUserWalletBean implements Serializable {

    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    /**
     * Returns the field as is, so it is null when the response had no userWallet key; callers must
     * check it before calling any DTO getter.
     */
    public UserWalletDTO getUserWallet() {
        return userWallet;
    }


    public static class UserWalletDTO implements Serializable{
        @SerializedName("accountStatus")
        public String accountStatus;
        @SerializedName("availableBalance")
        public Double availableBalance;
        @SerializedName("bankAccount")
        public String bankAccount;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("cardNumber")
        public String cardNumber;
        /**
         * Dates here are boxed Long values, whereas the nested transaction entries keep createDate
         * and checkDate as strings.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("phone")
        public String phone;
        @SerializedName("settlementCycle")
        public String settlementCycle;
        @SerializedName("thisMonthPrice")
        public Double thisMonthPrice;
        @SerializedName("totalAmount")
        public Double totalAmount;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        /**
         * The element type is the nested SelectUserWalletBean.UserWalletDTO.UserTransactListDTO, a
         * separate class from SelectUserTransactListBean.UserTransactListDTO even though the keys
         * match, so a list of one cannot be assigned to a variable of the other.
         */
        @SerializedName("userTransactList")
        public List<UserTransactListDTO> userTransactList;
        @SerializedName("waitCheck")
        public Double waitCheck;
        @SerializedName("withdrawMethod")
        public String withdrawMethod;

        /**
         * A null status comes back as an empty string, so an absent key and an empty value look
         * the same to callers.
         */
        public String getAccountStatus() {
            return accountStatus==null?"":accountStatus;
        }

        /**
         * No default here: an absent key yields null, and unboxing that null to double throws
         * NullPointerException.
         */
        public Double getAvailableBalance() {
            return availableBalance;
        }

        public String getBankAccount() {
            return bankAccount==null?"":bankAccount;
        }

        public String getBankName() {
            return bankName==null?"":bankName;
        }

        public String getCardNumber() {
            return cardNumber==null?"":cardNumber;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getIdCardNumber() {
            return idCardNumber==null?"":idCardNumber;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public String getSettlementCycle() {
            return settlementCycle==null?"":settlementCycle;
        }

        public Double getThisMonthPrice() {
            return thisMonthPrice;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserCode() {
            return userCode==null?"":userCode;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public Double getWaitCheck() {
            return waitCheck;
        }

        public String getWithdrawMethod() {
            return withdrawMethod==null?"":withdrawMethod;
        }

        /**
         * Mirrors the standalone transaction entry field for field, so any change to the JSON keys
         * has to be made in both classes to keep them decoding the same data.
         */
        public static class UserTransactListDTO implements Serializable{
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
}
