/*
 * Models a list of work items parsed by Gson: the JSON "result" object becomes ResultDTO, which
 * holds a count and a list of ListDTO entries. Each entry may carry its own list of DeviceListDTO
 * name and status pairs. Data flows from result to the list, then to each item and down to its
 * devices. Every getter swaps a null field for a default: "" for strings, 0 for numbers and an
 * empty list for lists. Callers can therefore walk the tree without null checks once result itself
 * is known to be non-null.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkListEntity implements Serializable {
    /**
     * Gson sets this to null if "result" is absent, and nothing here gives it a default, so it is
     * the one link callers must null-check.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * count is stored as sent and is never checked against list, so nothing here keeps it
         * equal to getList().size().
         */
        public Integer getCount() {
            return count==null?0:count;
        }

        /**
         * When list is null, this builds a fresh empty ArrayList on each call and never stores it,
         * so items added to the returned list are lost. Assign the list field instead to keep
         * them.
         */
        public List<ListDTO> getList() {
            return list==null?new ArrayList<ListDTO>():list;
        }

        @SerializedName("count")
        public Integer count;
        /**
         * Gson fills this List with an ArrayList of ListDTO built from the JSON array. A JSON null
         * or a missing key leaves it null.
         */
        @SerializedName("list")
        public List<ListDTO> list;

        public static class ListDTO implements Serializable {
            public Integer getCompletionRate() {
                return completionRate==null?0:completionRate;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getPlanStarDate() {
                return planStarDate==null?"":planStarDate;
            }

            public String getStartDate() {
                return startDate==null?"":startDate;
            }

            public String getCheckDate() {
                return checkDate==null?"":checkDate;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public String getLinkPhone() {
                return linkPhone==null?"":linkPhone;
            }

            public String getDeviceCode() {
                return deviceCode==null?"":deviceCode;
            }

            public String getLimitUnit() {
                return limitUnit==null?"":limitUnit;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getProjectCode() {
                return projectCode==null?"":projectCode;
            }

            public String getProjectName() {
                return projectName==null?"":projectName;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            public String getStageCode() {
                return stageCode==null?"":stageCode;
            }

            public String getStatus() {
                return status==null?"":status;
            }

            public Integer getTimeLimit() {
                return timeLimit==null?0:timeLimit;
            }

            /**
             * totalPrice, unitPrice, settledAmount and settlementAmount are all Double here, and 0
             * is promoted to double, so each null one reads as 0.0.
             */
            public Double getTotalPrice() {
                return totalPrice==null?0:totalPrice;
            }

            public String getType() {
                return type==null?"":type;
            }

            public Double getUnitPrice() {
                return unitPrice==null?0:unitPrice;
            }

            public String getWorkId() {
                return workId==null?"":workId;
            }

            public String getWorklUnit() {
                return worklUnit==null?"":worklUnit;
            }

            public String getWorkload() {
                return workload==null?"":workload;
            }

            public String getSupplier() {
                return supplier==null?"":supplier;
            }

            public String getSupplierPhone() {
                return supplierPhone==null?"":supplierPhone;
            }

            public Double getSettledAmount() {
                return settledAmount==null?0:settledAmount;
            }

            public Double getSettlementAmount() {
                return settlementAmount==null?0:settlementAmount;
            }

            public String getCommander() {
                return commander==null?"":commander;
            }

            /**
             * The same rule as getList applies: a null deviceList yields a new, unstored empty
             * list each time. Looping over it is safe, but adding to it changes nothing.
             */
            public List<DeviceListDTO> getDeviceList() {
                return deviceList==null?new ArrayList<DeviceListDTO>():deviceList;
            }

            @SerializedName("commander")
            public String commander;
            @SerializedName("completionRate")
            public Integer completionRate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("checkDate")
            public String checkDate;
            @SerializedName("startDate")
            public String startDate;
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("limitUnit")
            public String limitUnit;
            @SerializedName("name")
            public String name;
            @SerializedName("planStarDate")
            public String planStarDate;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("stageCode")
            public String stageCode;
            @SerializedName("status")
            public String status;
            @SerializedName("timeLimit")
            public Integer timeLimit;
            @SerializedName("totalPrice")
            public Double totalPrice;
            @SerializedName("type")
            public String type;
            @SerializedName("unitPrice")
            public Double unitPrice;
            @SerializedName("workId")
            public String workId;
            @SerializedName("worklUnit")
            public String worklUnit;
            @SerializedName("workload")
            public String workload;
            @SerializedName("supplier")
            public String supplier;
            @SerializedName("supplierPhone")
            public String supplierPhone;
            @SerializedName("linkPhone")
            public String linkPhone;
            @SerializedName("settledAmount")
            public Double settledAmount;
            @SerializedName("settlementAmount")
            public Double settlementAmount;

            /**
             * Each element of the JSON deviceList array becomes one DeviceListDTO. The item's own
             * deviceCode field is separate, and no code here links it to these entries.
             */
            @SerializedName("deviceList")
            public List<DeviceListDTO> deviceList;


            /**
             * Holds only a name and a status for each device, and both getters default to "". It
             * is Serializable so that a ListDTO holding devices can still be serialized.
             */
            public static class DeviceListDTO  implements Serializable{
                @SerializedName("name")
                public String name;
                @SerializedName("status")
                public String status;

                public String getName() {
                    return name==null?"":name;
                }

                public String getStatus() {
                    return status==null?"":status;
                }
            }
        }
    }
}
