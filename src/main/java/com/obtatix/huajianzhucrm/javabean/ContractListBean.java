/*
 * Gson fills this bean from a contract-list response: an overall completion rate, a time-limit
 * text, a project object and a list of contract rows under selectContractList. Callers reach the
 * rows through getSelectContractList, then read each ResultDTO through its getters, which turn
 * missing text into an empty string and leave numbers and dates as possibly null boxed values.
 * ResultDTO repeats most of ContractDetilsBean1.ContractDTO but adds currentProgress and
 * leadingCadre, has no fileName, stores signPrice as a Double and gives an empty string, not "-",
 * for missing party companies.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractListBean implements Serializable {

    @SerializedName("completionRate")
    public Double completionRate;
    @SerializedName("allTimeLimit")
    public String allTimeLimit;
    @SerializedName("gProject")
    public GProjectTopDTO gProject;
    @SerializedName("selectContractList")
    public List<ResultDTO> selectContractList;

    /**
     * When the key is absent this builds a new empty ArrayList on each call without storing it, so
     * items added to the returned list are lost and two calls return different instances. When the
     * list is present the same reference comes back, and changes to it alter the bean.
     */
    public List<ResultDTO> getSelectContractList() {
        return selectContractList==null ? new ArrayList<>() : selectContractList;
    }

    /**
     * A missing time limit becomes an empty string, so the result can be used as text without a
     * null check.
     */
    public String getAllTimeLimit() {
        return allTimeLimit==null?"":allTimeLimit;
    }

    /**
     * Returns null when absent; unboxing the result into a double without a check throws
     * NullPointerException.
     */
    public Double getCompletionRate() {
        return completionRate;
    }

    /**
     * Returns the raw field, so it is null when the response carries no gProject key.
     */
    public GProjectTopDTO getgProject() {
        return gProject;
    }

    /**
     * One contract row from selectContractList. Every text getter maps null to an empty string,
     * while getters for Double, Long and Integer fields return null when the key was absent.
     */
    public static class ResultDTO implements Serializable {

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
        @SerializedName("progressPercentage")
        public Double progressPercentage;
        /**
         * Stored as a Double here but as a String in the detail bean, so code moving a price
         * between the two must convert it; getSignPrice returns null when absent.
         */
        @SerializedName("signPrice")
        public Double signPrice;
        @SerializedName("signDate")
        public Long signDate;
        @SerializedName("filePdf")
        public String filePdf;
        @SerializedName("fileUrl")
        public String fileUrl;
        @SerializedName("createBy")
        public String createBy;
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
        @SerializedName("typeStr")
        public String typeStr;
        @SerializedName("fileNum")
        public Integer fileNum;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("remarks")
        public String remarks;
        /**
         * These two keys exist only on the list row; ContractDetilsBean1.ContractDTO has no
         * matching fields, so their values are not available from the detail bean.
         */
        @SerializedName("currentProgress")
        public String currentProgress;
        @SerializedName("leadingCadre")
        public String leadingCadre;

        public String getAddressDetail() {
            return addressDetail==null?"":addressDetail;
        }

        public String getCity() {
            return city==null?"":city;
        }

        public String getCommercialTerms() {
            return commercialTerms==null?"":commercialTerms;
        }

        public String getContractCode() {
            return contractCode==null?"":contractCode;
        }

        public String getContractStatus() {
            return contractStatus==null?"":contractStatus;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getCurrentProgress() {
            return currentProgress==null?"":currentProgress;
        }

        public String getTypeStr() {
            return typeStr==null?"":typeStr;
        }

        public String getDistrict() {
            return district==null?"":district;
        }

        /**
         * Returns null, not zero, when the response omits the file count.
         */
        public Integer getFileNum() {
            return fileNum;
        }

        public String getFilePdf() {
            return filePdf==null?"":filePdf;
        }

        public String getFileUrl() {
            return fileUrl==null?"":fileUrl;
        }

        public String getFundingTerms() {
            return fundingTerms==null?"":fundingTerms;
        }

        public String getIsAuditor() {
            return isAuditor==null?"":isAuditor;
        }

        public String getLeadingCadre() {
            return leadingCadre==null?"":leadingCadre;
        }

        public String getLocation() {
            return location==null?"":location;
        }

        public String getName() {
            return name==null?"":name;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Unlike ContractDetilsBean1, a missing company here becomes an empty string rather than
         * "-", so the same missing value yields different text from the list bean and the detail
         * bean.
         */
        public String getPartyaCompany() {
            return partyaCompany==null?"":partyaCompany;
        }

        public String getPartyaPhone() {
            return partyaPhone==null?"":partyaPhone;
        }

        public String getPartyaRepresent() {
            return partyaRepresent==null?"":partyaRepresent;
        }

        public String getPartybCompany() {
            return partybCompany==null?"":partybCompany;
        }

        public String getPartybPhone() {
            return partybPhone==null?"":partybPhone;
        }

        public String getPartybRepresent() {
            return partybRepresent==null?"":partybRepresent;
        }

        public Double getProgressPercentage() {
            return progressPercentage;
        }

        public String getProjectCode() {
            return projectCode==null?"":projectCode;
        }

        public String getProjectName() {
            return projectName==null?"":projectName;
        }

        public String getProvince() {
            return province==null?"":province;
        }

        public String getRemarks() {
            return remarks==null?"":remarks;
        }

        /**
         * Passed through untouched; a missing date stays null and has to be checked before
         * formatting.
         */
        public Long getSignDate() {
            return signDate;
        }

        public Double getSignPrice() {
            return signPrice;
        }

        public String getTown() {
            return town==null?"":town;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public String getUpdateBy() {
            return updateBy==null?"":updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }
    }
}
