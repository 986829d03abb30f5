/*
 * Holds a Gson-parsed response for one project's payment record. It has a single result carrying
 * contract amounts, the project's own details and a list of groups, and each group holds named
 * payment lines. Gson fills the public fields by the JSON key named in each @SerializedName, and a
 * key that is absent leaves its field null. Callers reach the data through the getters, which turn
 * a null string into "" and a null list into a fresh empty list, while numbers and nested objects
 * come back as stored. Every class here implements Serializable, so an instance can go through
 * Java serialization as long as the lists it holds are serializable too.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * result is a public field with no getter; it is null when the response has no "result" key, so
 * check it before calling any ResultDTO getter.
 */
public class OrdeProjectBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    /**
     * Amounts are kept as strings exactly as the server sent them, so any arithmetic on them needs
     * parsing first, and a "" from a getter must be handled before parsing, since
     * Double.parseDouble("") throws NumberFormatException.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("agreedAmount")
        public String agreedAmount;
        @SerializedName("paidAmount")
        public String paidAmount;
        @SerializedName("alist")
        public List<AlistDTO> alist;
        @SerializedName("project")
        public ProjectDTO project;

        @SerializedName("warrantyDeposit")
        public String warrantyDeposit;

        /**
         * Returns "" rather than null so the value can go straight into display text or string
         * concatenation without a null check; a missing key and an empty value look the same to
         * callers.
         */
        public String getWarrantyDeposit() {
            return warrantyDeposit==null?"":warrantyDeposit;
        }

        /**
         * Unlike the string getters this returns the field unchanged, so it is null when "project"
         * is absent and chained calls such as getProject().getProjectName() then throw
         * NullPointerException.
         */
        public ProjectDTO getProject() {
            return project;
        }

        public String getAgreedAmount() {
            return agreedAmount==null?"":agreedAmount;
        }

        public String getPaidAmount() {
            return paidAmount==null?"":paidAmount;
        }

        /**
         * The empty list is created on each call and not stored. A caller that adds to it while
         * the field is null loses the added items: with no "alist" key, getAlist().add(x) followed
         * by getAlist().size() gives 0.
         */
        public List<AlistDTO> getAlist() {
            return alist==null?new ArrayList<>():alist;
        }


        /**
         * One group of payment lines: name and total describe the group, and list holds its
         * entries in the order the JSON array gives them.
         */
        public static class AlistDTO implements Serializable {
            @SerializedName("list")
            public List<ListDTO> list;
            @SerializedName("name")
            public String name;
            @SerializedName("total")
            public String total;

            public String getTotal() {
                return total==null?"":total;
            }

            public String getName() {
                return name==null?"":name;
            }

            /**
             * Same null rule as getAlist: a fresh empty list when "list" is absent, so iterating
             * is safe but writes to that list are not kept.
             */
            public List<ListDTO> getList() {
                return list==null?new ArrayList<>():list;
            }

            /**
             * A single payment line within a group; it carries its own orderCode and projectCode
             * strings as sent, and the code does not check them against the enclosing project.
             */
            public static class ListDTO implements Serializable {
                @SerializedName("orderCode")
                public String orderCode;
                @SerializedName("payDate")
                public String payDate;
                @SerializedName("payStatus")
                public String payStatus;
                @SerializedName("payType")
                public String payType;
                @SerializedName("price")
                public Double price;
                @SerializedName("procedureName")
                public String procedureName;
                @SerializedName("procedureType")
                public String procedureType;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("uid")
                public String uid;
                @SerializedName("userCode")
                public String userCode;

                public String getOrderCode() {
                    return orderCode==null?"":orderCode;
                }

                public String getPayDate() {
                    return payDate==null?"":payDate;
                }

                public String getPayStatus() {
                    return payStatus==null?"":payStatus;
                }

                public String getPayType() {
                    return payType==null?"":payType;
                }

                /**
                 * price is a boxed Double returned as is, so it may be null; unboxing it, as in
                 * double p = line.getPrice(), throws NullPointerException when the key was
                 * missing.
                 */
                public Double getPrice() {
                    return price;
                }

                public String getProcedureName() {
                    return procedureName==null?"":procedureName;
                }

                public String getProcedureType() {
                    return procedureType==null?"":procedureType;
                }

                public String getProjectCode() {
                    return projectCode==null?"":projectCode;
                }

                /**
                 * sort is returned as a nullable Integer, so a comparator that unboxes it needs a
                 * null check first.
                 */
                public Integer getSort() {
                    return sort;
                }

                public String getUid() {
                    return uid==null?"":uid;
                }

                public String getUserCode() {
                    return userCode==null?"":userCode;
                }
            }
        }

        /**
         * Project header fields. createDate and updateDate are raw Long values from the JSON, and
         * pageNo and pageSize are nullable Integers; none of these is given a default.
         */
        public static class ProjectDTO implements Serializable {
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("partyBCode")
            public String partyBCode;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("projectNumber")
            public String projectNumber;
            @SerializedName("projectStatus")
            public String projectStatus;
            @SerializedName("superintendent")
            public String superintendent;
            @SerializedName("superintendentCode")
            public String superintendentCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("underway")
            public String underway;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            /**
             * Returns null when "createDate" is absent; no conversion is applied, so the unit is
             * whatever the server sends.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPartyBCode() {
                return partyBCode==null?"":partyBCode;
            }

            public String getProjectCode() {
                return projectCode==null?"":projectCode;
            }

            public String getProjectName() {
                return projectName==null?"":projectName;
            }

            public String getProjectStatus() {
                return projectStatus==null?"":projectStatus;
            }

            public String getSuperintendent() {
                return superintendent==null?"":superintendent;
            }

            public String getSuperintendentCode() {
                return superintendentCode==null?"":superintendentCode;
            }

            public String getProjectNumber() {
                return projectNumber==null?"":projectNumber;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public String getUnderway() {
                return underway==null?"":underway;
            }

            public String getUpdateBy() {
                return updateBy==null?"":updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }
        }
    }
}
