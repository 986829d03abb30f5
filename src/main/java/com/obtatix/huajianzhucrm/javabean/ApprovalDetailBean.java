/*
 * Holds one approval record decoded from JSON by Gson. The outer object maps a single "approval"
 * key, and ApprovalDTO maps every other key through its @SerializedName annotations. Gson writes
 * the public fields directly, so any key missing from the JSON leaves its field null. The getters
 * deal with that: String getters turn null into "" and list getters turn null into a new empty
 * list, while the Long, Integer and nested-object getters return the raw value, which may be null.
 * Both classes are Serializable, so a decoded record can be written out as a Java object graph.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this wrapper reaches into ApprovalDTO and every list it holds, so each
 * element type placed in those lists must also be Serializable, or writing fails with
 * NotSerializableException.
 */
public class ApprovalDetailBean implements Serializable {

    /**
     * If the JSON has no "approval" key, or sets it to null, this stays null, and callers must
     * check it before reading any detail.
     */
    @SerializedName("approval")
    public ApprovalDTO approval;

    /**
     * Fields are public and also have getters and setters. Reading a field directly skips the
     * null-to-empty defaults that the getters apply, so code that shows values should go through
     * the getters.
     */
    public static class ApprovalDTO implements Serializable {

        @SerializedName("applicant")
        public String applicant;
        /**
         * Dates are boxed Long, so a missing key gives null, and unboxing that to a primitive long
         * throws NullPointerException. getApplyDate, getCreateDate and getDemandDate do not
         * default the value.
         */
        @SerializedName("applyDate")
        public Long applyDate;
        @SerializedName("approvalStatus")
        public String approvalStatus;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("payer")
        public String payer;
        @SerializedName("payee")
        public String payee;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankAccount")
        public String bankAccount;


        @SerializedName("theme")
        public String theme;
        @SerializedName("approvedBy")
        public String approvedBy;
        @SerializedName("approvedByCode")
        public String approvedByCode;
        @SerializedName("approvedCode")
        public String approvedCode;
        @SerializedName("currentApproved")
        public String currentApproved;
        @SerializedName("demandDate")
        public Long demandDate;

        @SerializedName("department")
        public String department;

        @SerializedName("approvalType")
        public String approvalType;
        @SerializedName("approvalStatusStr")
        public String approvalStatusStr;

        /**
         * Nested object under the exact key "gProject". getgProject returns it unchanged, so it is
         * null when the key is absent.
         */
        @SerializedName("gProject")
        public GProjectDTO gProject;
        /**
         * Paging values are boxed Integer and have no default. They stay null unless the JSON or a
         * setter supplies them.
         */
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("process")
        public String process;
        @SerializedName("projectCode")
        public String projectCode;
        @SerializedName("remarks")
        public String remarks;

        @SerializedName("sendBy")
        public String sendBy;
        @SerializedName("uid")
        public String uid;
        @SerializedName("appendix")
        public String appendix;
        /**
         * Each detail list is bound to its own key and built by Gson from a JSON array. A missing
         * or null key leaves the field null, and only the getter hides that.
         */
        @SerializedName("paymentDetailed")
        public List<PaymentDetailedDTO> paymentDetailed;
        @SerializedName("reimbursementDetailed")
        public List<ReimbursementDetailedDTO> reimbursementDetailed;

        @SerializedName("approvedProcess")
        public List<ApprovedProcessDTO> approvedProcess;
        @SerializedName("purchaseDetailed")
        public List<PurchaseDetailedDTO> purchaseDetailed;

        /**
         * Returns "" in place of null, the same rule every String getter here follows, so callers
         * can test isEmpty or show the text without a null check. As a result, a missing value and
         * an empty value look the same.
         */
        public String getAppendix() {
            return appendix == null ? "" : appendix;
        }

        public void setAppendix(String appendix) {
            this.appendix = appendix;
        }

        public String getApplicant() {
            return applicant == null ? "" : applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        /**
         * No default applies here. The boxed value is returned as it is, so check for null before
         * unboxing or formatting it.
         */
        public Long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Long applyDate) {
            this.applyDate = applyDate;
        }

        public String getApprovalStatus() {
            return approvalStatus == null ? "" : approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getPayer() {
            return payer == null ? "" : payer;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public String getPayee() {
            return payee == null ? "" : payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount == null ? "" : bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }


        /**
         * A null field gives a new empty ArrayList on each call, and that list is not stored back.
         * Adding items to it while the field is null changes nothing in the bean, so attach a list
         * with setPaymentDetailed instead.
         */
        public List<PaymentDetailedDTO> getPaymentDetailed() {
            return paymentDetailed == null ? new ArrayList<>() : paymentDetailed;
        }

        public void setPaymentDetailed(List<PaymentDetailedDTO> paymentDetailed) {
            this.paymentDetailed = paymentDetailed;
        }

        /**
         * Same unstored empty-list fallback as getPaymentDetailed, so edits to the returned list
         * only stick once a real list has been set.
         */
        public List<ReimbursementDetailedDTO> getReimbursementDetailed() {
            return reimbursementDetailed == null ? new ArrayList<>() : reimbursementDetailed;
        }

        public void setReimbursementDetailed(List<ReimbursementDetailedDTO> reimbursementDetailed) {
            this.reimbursementDetailed = reimbursementDetailed;
        }

        public String getApprovalStatusStr() {
            return approvalStatusStr == null ? "" : approvalStatusStr;
        }

        public void setApprovalStatusStr(String approvalStatusStr) {
            this.approvalStatusStr = approvalStatusStr;
        }

        public String getApprovalType() {
            return approvalType == null ? "" : approvalType;
        }

        public void setApprovalType(String approvalType) {
            this.approvalType = approvalType;
        }

        public String getApprovedBy() {
            return approvedBy == null ? "" : approvedBy;
        }

        public void setApprovedBy(String approvedBy) {
            this.approvedBy = approvedBy;
        }

        public String getApprovedByCode() {
            return approvedByCode == null ? "" : approvedByCode;
        }

        public void setApprovedByCode(String approvedByCode) {
            this.approvedByCode = approvedByCode;
        }

        public String getApprovedCode() {
            return approvedCode == null ? "" : approvedCode;
        }

        public void setApprovedCode(String approvedCode) {
            this.approvedCode = approvedCode;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getCurrentApproved() {
            return currentApproved == null ? "" : currentApproved;
        }

        public void setCurrentApproved(String currentApproved) {
            this.currentApproved = currentApproved;
        }

        public Long getDemandDate() {
            return demandDate;
        }

        public void setDemandDate(Long demandDate) {
            this.demandDate = demandDate;
        }

        public String getDepartment() {
            return department == null ? "" : department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        /**
         * The accessor name keeps the lowercase g that follows "get", matching the field. Unlike
         * the String getters, it returns null rather than a default.
         */
        public GProjectDTO getgProject() {
            return gProject;
        }

        public void setgProject(GProjectDTO gProject) {
            this.gProject = gProject;
        }

        /**
         * Returns the boxed Integer unchanged, so a caller that unboxes it must first make sure
         * pageNo was set.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public String getProcess() {
            return process == null ? "" : process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getProjectCode() {
            return projectCode == null ? "" : projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSendBy() {
            return sendBy == null ? "" : sendBy;
        }

        public void setSendBy(String sendBy) {
            this.sendBy = sendBy;
        }

        public String getTheme() {
            return theme == null ? "" : theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns a throwaway empty list when the field is null, like the other list getters.
         * setApprovedProcess is the only way to give the bean a list that persists.
         */
        public List<ApprovedProcessDTO> getApprovedProcess() {
            return approvedProcess == null ? new ArrayList<>() : approvedProcess;
        }

        public void setApprovedProcess(List<ApprovedProcessDTO> approvedProcess) {
            this.approvedProcess = approvedProcess;
        }

        /**
         * Same fallback as the other list getters: an empty result can mean the key was missing or
         * the JSON array was empty.
         */
        public List<PurchaseDetailedDTO> getPurchaseDetailed() {
            return purchaseDetailed == null ? new ArrayList<>() : purchaseDetailed;
        }

        public void setPurchaseDetailed(List<PurchaseDetailedDTO> purchaseDetailed) {
            this.purchaseDetailed = purchaseDetailed;
        }
    }
}
