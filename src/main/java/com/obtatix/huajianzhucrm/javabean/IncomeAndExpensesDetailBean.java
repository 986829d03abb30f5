/*
 * Maps a JSON response whose "transact" object describes one transaction: its amounts, bill
 * number, dates and a list of related orders. Gson fills the public fields, and there are no
 * getters, so any field can be null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeAndExpensesDetailBean implements Serializable {

    @SerializedName("transact")
    public TransactDTO transact;

    public static class TransactDTO implements Serializable {

        @SerializedName("transactName")
        public String transactName;
        /**
         * Amounts are Doubles, so they need formatting before display; 12.5 prints as "12.5", not
         * with two decimals.
         */
        @SerializedName("transactPrice")
        public Double transactPrice;
        @SerializedName("transactAccess")
        public String transactAccess;
        @SerializedName("balancePrice")
        public Double balancePrice;
        @SerializedName("billNumber")
        public String billNumber;
        /**
         * Dates here are raw strings and are not parsed.
         */
        @SerializedName("checkDate")
        public String checkDate;
        @SerializedName("uid")
        public String uid;
        @SerializedName("transactType")
        public String transactType;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Null when absent and empty when "[]", so check both before calling order.get(0).
         */
        @SerializedName("order")
        public List<OrderDTO> order;
        @SerializedName("paymentDays")
        public String paymentDays;

        public static class OrderDTO implements Serializable {

            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("orderCode")
            public String orderCode;
            /**
             * Each order's price is a Double, matching the transaction amounts.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("startDate")
            public String startDate;
            @SerializedName("endDate")
            public String endDate;
        }

    }
}
