/*
 * Maps a list of contract rows from the JSON array under "result". Each ResultDTO keeps
 * identifiers, names, status, progress, people and a sign date. Every String getter returns "" in
 * place of null; the numeric fields keep their own defaults.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 合同列表
 */
public class ContractBean implements Serializable {
    /**
     * Null when the reply omits "result"; an empty JSON array gives an empty list instead.
     */
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("contractCode")
        public String contractCode;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("contractStatus")
        public String contractStatus;
        @SerializedName("currentProgress")
        public String currentProgress;
        /**
         * Primitive double, so an absent key reads as 0.0 and cannot be told apart from a real
         * zero percent.
         */
        @SerializedName("progressPercentage")
        public double progressPercentage;
        /**
         * isAuditor is a string flag as sent; a missing value reads as "" through the getter, not
         * as false.
         */
        @SerializedName("isAuditor")
        public String isAuditor;
        @SerializedName("leadingCadre")
        public String leadingCadre;
        @SerializedName("partybRepresent")
        public String partybRepresent;
        @SerializedName("projectCode")
        public String projectCode;
        /**
         * Boxed Long, so a missing sign date stays null. Unboxing it or formatting it as a
         * timestamp without a null check throws.
         */
        @SerializedName("signDate")
        public Long signDate;

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getContractCode() {
            return contractCode == null ? "" : contractCode;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getContractStatus() {
            return contractStatus == null ? "" : contractStatus;
        }

        public String getCurrentProgress() {
            return currentProgress == null ? "" : currentProgress;
        }

        public String getIsAuditor() {
            return isAuditor == null ? "" : isAuditor;
        }

        public String getLeadingCadre() {
            return leadingCadre == null ? "" : leadingCadre;
        }

        public String getPartybRepresent() {
            return partybRepresent == null ? "" : partybRepresent;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        /**
         * Unlike the String getters, this returns null unchanged when the JSON has no "signDate".
         */
        public Long getSignDate() {
            return signDate;
        }
    }
}
