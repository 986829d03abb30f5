/*
 * Holds a supplier record parsed by Gson from a response whose result key wraps one object. The
 * fields cover identity documents, banking, contact, service area and counts. Getters turn null
 * strings into empty strings and null counts into 0, except pageNo and pageSize, which come back
 * as they are. There are no setters, so values change only through the public fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectSupplierEntity implements Serializable {


    /**
     * Null when the response has no result key; check it before calling any getter on it.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Several fields come in pairs, such as grade and gradeStr, supply and supplyStr, type and
         * typeStr, and attribute and attributeStr, and each is read through its own getter with
         * the same null-to-empty rule.
         */
        @SerializedName("grade")
        public String grade;
        @SerializedName("gradeStr")
        public String gradeStr;
        @SerializedName("idCardBack")
        public String idCardBack;
        @SerializedName("idCardFront")
        public String idCardFront;
        @SerializedName("name")
        public String name;
        /**
         * Counts are boxed Integers so Gson can leave them null when absent; their getters return
         * 0 in that case.
         */
        @SerializedName("projectNum")
        public Integer projectNum;
        @SerializedName("realName")
        public String realName;
        @SerializedName("scale")
        public Integer scale;
        @SerializedName("serviceArea")
        public String serviceArea;
        @SerializedName("serviceAreaCode")
        public String serviceAreaCode;
        @SerializedName("settledNum")
        public Integer settledNum;
        @SerializedName("supply")
        public String supply;
        @SerializedName("supplyStr")
        public String supplyStr;
        /**
         * The getters for pageNo and pageSize return the raw value, so callers must handle null
         * before unboxing.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("businessLicense")
        public String businessLicense;
        @SerializedName("type")
        public String type;
        @SerializedName("typeStr")
        public String typeStr;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("idCardNumber")
        public String idCardNumber;
        @SerializedName("accountName")
        public String accountName;
        @SerializedName("handCardPic")
        public String handCardPic;
        @SerializedName("attribute")
        public String attribute;
        @SerializedName("attributeStr")
        public String attributeStr;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankAccount")
        public String bankAccount;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("linkPhone")
        public String linkPhone;
        @SerializedName("linkBakPhone")
        public String linkBakPhone;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate is a String here, not a Long as in the other beans, so it cannot be compared
         * numerically without parsing; its getter returns an empty string when the key is absent.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("uid")
        public String uid;

        /**
         * Every String getter in this class maps null to an empty string, so an absent key and an
         * explicit empty value look the same to callers.
         */
        public String getAccountName() {
            return accountName == null ? "" : accountName;
        }

        public String getAttribute() {
            return attribute == null ? "" : attribute;
        }

        public String getAttributeStr() {
            return attributeStr == null ? "" : attributeStr;
        }

        public String getBankAccount() {
            return bankAccount == null ? "" : bankAccount;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" : businessLicense;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getGrade() {
            return grade == null ? "" : grade;
        }

        public String getGradeStr() {
            return gradeStr == null ? "" : gradeStr;
        }

        public String getHandCardPic() {
            return handCardPic == null ? "" : handCardPic;
        }

        public String getIdCardBack() {
            return idCardBack == null ? "" : idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront == null ? "" : idCardFront;
        }

        public String getIdCardNumber() {
            return idCardNumber == null ? "" : idCardNumber;
        }

        public String getLinkBakPhone() {
            return linkBakPhone == null ? "" : linkBakPhone;
        }

        public String getLinkMan() {
            return linkMan == null ? "" : linkMan;
        }

        public String getLinkPhone() {
            return linkPhone == null ? "" : linkPhone;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * Raw return; unboxing a null result to int throws NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Example: JSON without projectNum leaves the field null and this returns 0, so a missing
         * count and a real zero look the same.
         */
        public Integer getProjectNum() {
            return projectNum == null ? 0 : projectNum;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        /**
         * Follows the same null-to-0 rule as getProjectNum.
         */
        public Integer getScale() {
            return scale == null ? 0 : scale;
        }

        public String getServiceArea() {
            return serviceArea == null ? "" : serviceArea;
        }

        public String getServiceAreaCode() {
            return serviceAreaCode == null ? "" : serviceAreaCode;
        }

        /**
         * Returns 0 for null like the other counts, so a displayed 0 may mean the key was missing.
         */
        public Integer getSettledNum() {
            return settledNum == null ? 0 : settledNum;
        }

        public String getSupply() {
            return supply == null ? "" : supply;
        }

        public String getSupplyStr() {
            return supplyStr == null ? "" : supplyStr;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getTypeStr() {
            return typeStr == null ? "" : typeStr;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
