/*
 * Gson reads the reply into a tree: project carries gProject and gProjectDetail, typed with
 * ProjectDetailBean's nested classes, a completion rate as text, and allList. Each allList entry
 * has a code, a name and a list of ListDTO entries; each of those has a code, name, status and a
 * single WorksDTO, which holds text fields, a Double rate and two DeviceDTO lists. String getters
 * default null to an empty string; objects, lists and the Double come back as stored, null
 * included.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情(阶段列表)
 */
public class projectDetailEntity implements Serializable {
    /**
     * Null when the reply lacks project, so every getter below it needs a check first.
     */
    @SerializedName("project")
    public ProjectDTO project;

    public static class ProjectDTO implements Serializable {
        /**
         * Typed with ProjectDetailBean's nested classes, so a change to those classes changes what
         * is read here too.
         */
        @SerializedName("gProject")
        public ProjectDetailBean.ProjectDTO.GProjectDTO gProject;
        @SerializedName("gProjectDetail")
        public ProjectDetailBean.ProjectDTO.GProjectDetailDTO gProjectDetail;
        /**
         * Text here, while WorksDTO.completionRate is a Double; the two are read differently.
         */
        @SerializedName("completionRate")
        public String completionRate;
        /**
         * Only allList has a getter on this class; the other three fields are read directly.
         */
        @SerializedName("allList")
        public List<AllListDTO> allList;

        public List<AllListDTO> getAllList() {
            return allList;
        }

        public static class AllListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;
            /**
             * Null when the key is missing, so iterating getList needs a null check.
             */
            @SerializedName("list")
            public List<ListDTO> list;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public static class ListDTO implements Serializable {
                @SerializedName("subCode")
                public String subCode;
                @SerializedName("subName")
                public String subName;
                @SerializedName("status")
                public String status;
                /**
                 * One object per entry, not a list; null when the entry has no works key.
                 */
                @SerializedName("works")
                public WorksDTO works;

                public String getSubCode() {
                    return subCode == null ? "" : subCode;
                }

                public String getSubName() {
                    return subName == null ? "" : subName;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public WorksDTO getWorks() {
                    return works;
                }

                /**
                 * 该工序的工单
                 */
                public static class WorksDTO implements Serializable {
                    @SerializedName("workId")
                    public String workId;
                    @SerializedName("workload")
                    public String workload;
                    /**
                     * The JSON key is worklUnit exactly; Gson matches keys by exact spelling.
                     */
                    @SerializedName("worklUnit")
                    public String worklUnit;
                    @SerializedName("totalPrice")
                    public String totalPrice;
                    @SerializedName("commander")
                    public String commander;
                    /**
                     * A string, unlike the Long dates in the task beans, so no conversion is done
                     * here.
                     */
                    @SerializedName("startDate")
                    public String startDate;
                    /**
                     * Boxed Double: absent means null, and getCompletionRate passes that null on,
                     * so unboxing without a check throws NullPointerException.
                     */
                    @SerializedName("completionRate")
                    public Double completionRate;
                    @SerializedName("checkStatus")
                    public String checkStatus;
                    @SerializedName("settlementStatus")
                    public String settlementStatus;
                    /**
                     * Two lists of the same DeviceDTO type under different keys; each is null when
                     * its key is missing.
                     */
                    @SerializedName("deviceList1")
                    public List<DeviceDTO> deviceList1;
                    @SerializedName("deviceList2")
                    public List<DeviceDTO> deviceList2;

                    public String getWorkId() {
                        return workId == null ? "" : workId;
                    }

                    public String getWorkload() {
                        return workload == null ? "" : workload;
                    }

                    public String getWorklUnit() {
                        return worklUnit == null ? "" : worklUnit;
                    }

                    public String getTotalPrice() {
                        return totalPrice == null ? "" : totalPrice;
                    }

                    public String getCommander() {
                        return commander == null ? "" : commander;
                    }

                    public String getStartDate() {
                        return startDate == null ? "" : startDate;
                    }

                    public Double getCompletionRate() {
                        return completionRate;
                    }

                    public String getCheckStatus() {
                        return checkStatus == null ? "" : checkStatus;
                    }

                    public String getSettlementStatus() {
                        return settlementStatus == null ? "" : settlementStatus;
                    }

                    public List<DeviceDTO> getDeviceList1() {
                        return deviceList1;
                    }

                    public List<DeviceDTO> getDeviceList2() {
                        return deviceList2;
                    }

                    /**
                     * Each device has its own workId and deviceName, both defaulting to an empty
                     * string in the getters.
                     */
                    public static class DeviceDTO implements Serializable {
                        @SerializedName("workId")
                        public String workId;
                        @SerializedName("deviceName")
                        public String deviceName;

                        public String getWorkId() {
                            return workId == null ? "" : workId;
                        }

                        public String getDeviceName() {
                            return deviceName == null ? "" : deviceName;
                        }
                    }
                }
            }
        }
    }
}
