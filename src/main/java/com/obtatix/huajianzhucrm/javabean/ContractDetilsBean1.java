/*
 * Gson maps a contract-detail JSON object onto these fields through the @SerializedName keys,
 * giving a top-level project object and one nested contract record. The contract's text getters
 * replace a missing value with an empty string, so callers can show or compare it without null
 * checks. The two party-company getters use "-" instead. Number and date getters return the boxed
 * value unchanged, so they can be null. The fields are public, so reading them directly skips
 * every default the getters apply.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the two public fields exist at this level and neither has a getter, so either is null when
 * its key is absent from the JSON. Serializing the bean with Java serialization also needs the
 * referenced project object to be serializable.
 */
public class ContractDetilsBean1 implements Serializable {

    @SerializedName("gProject")
    public GProjectTopDTO gProject;
    @SerializedName("contract")
    public ContractDTO contract;

    /**
     * Holds one contract. Here signPrice is kept as text, whereas the list row in ContractListBean
     * keeps it as a Double, so values from the two beans need conversion before being compared.
     */
    public static class ContractDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        @SerializedName("location")
        public String location;
        @SerializedName("contractCode")
        public String contractCode;
        @SerializedName("contractStatus")
        public String contractStatus;
        @SerializedName("commercialTerms")
        public String commercialTerms;
        @SerializedName("fundingTerms")
        public String fundingTerms;
        @SerializedName("partyaCompany")
        public String partyaCompany;
        @SerializedName("partyaPhone")
        public String partyaPhone;
        @SerializedName("partyaRepresent")
        public String partyaRepresent;
        @SerializedName("partybCompany")
        public String partybCompany;
        @SerializedName("partybPhone")
        public String partybPhone;
        @SerializedName("partybRepresent")
        public String partybRepresent;
        /**
         * Boxed so an absent key stays null; getProgressPercentage passes that null through, and
         * unboxing it into a double throws NullPointerException.
         */
        @SerializedName("progressPercentage")
        public Double progressPercentage;
        @SerializedName("signPrice")
        public String signPrice;
        /**
         * No getter converts this value; a missing key leaves it null, so format or unbox it only
         * after a null check.
         */
        @SerializedName("signDate")
        public Long signDate;
        @SerializedName("fileName")
        public String fileName;
        @SerializedName("filePdf")
        public String filePdf;
        @SerializedName("fileUrl")
        public String fileUrl;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("district")
        public String district;
        @SerializedName("town")
        public String town;
        @SerializedName("addressDetail")
        public String addressDetail;
        @SerializedName("isAuditor")
        public String isAuditor;
        @SerializedName("fileNum")
        public Integer fileNum;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("typeStr")
        public String typeStr;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("updateBy")
        public String updateBy;

        /**
         * An empty string from the JSON and an absent key both come back as an empty string, so
         * this getter cannot tell them apart; the same holds for every text getter in this class
         * except the two party-company ones.
         */
        public String getAddressDetail() {
            return addressDetail == null ? "" : addressDetail;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public String getCommercialTerms() {
            return commercialTerms == null ? "" : commercialTerms;
        }

        public String getContractCode() {
            return contractCode == null ? "" : contractCode;
        }

        public String getContractStatus() {
            return contractStatus == null ? "" : contractStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        /**
         * Returns null when the count is absent, not zero.
         */
        public Integer getFileNum() {
            return fileNum;
        }

        public String getFilePdf() {
            return filePdf == null ? "" : filePdf;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getFundingTerms() {
            return fundingTerms == null ? "" : fundingTerms;
        }

        public String getIsAuditor() {
            return isAuditor == null ? "" : isAuditor;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Falls back to "-" rather than an empty string, so a caller testing isEmpty() on the
         * result never sees a missing company as empty; for JSON without partyaCompany this
         * returns "-".
         */
        public String getPartyaCompany() {
            return partyaCompany == null ? "-" : partyaCompany;
        }

        public String getPartyaPhone() {
            return partyaPhone == null ? "" : partyaPhone;
        }

        public String getPartyaRepresent() {
            return partyaRepresent == null ? "" : partyaRepresent;
        }

        /**
         * Same "-" fallback as getPartyaCompany; a present but empty value is returned as an empty
         * string, not "-".
         */
        public String getPartybCompany() {
            return partybCompany == null ? "-" : partybCompany;
        }

        public String getPartybPhone() {
            return partybPhone == null ? "" : partybPhone;
        }

        public String getPartybRepresent() {
            return partybRepresent == null ? "" : partybRepresent;
        }

        public String getTypeStr() {
            return typeStr == null ? "" : typeStr;
        }

        public Double getProgressPercentage() {
            return progressPercentage;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public Long getSignDate() {
            return signDate;
        }

        public String getSignPrice() {
            return signPrice == null ? "" : signPrice;
        }

        public String getTown() {
            return town == null ? "" : town;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
