/*
 * Gson model for a statement-style result. ValueDTO holds amounts, a nested WorkDTO record, three
 * lists of DeviceDTO rows (material, device and workDevice) and a list of StatementRecordListDTO
 * entries, with gActivityList beside it. Gson writes the public fields by their @SerializedName
 * keys and leaves absent keys null. The getters then return "" for missing text, 0 for missing
 * numbers and a new empty ArrayList for missing lists. Only getWork and DeviceDTO.getIsScene pass
 * null through. All classes are Serializable, so the parsed graph can be serialized as one object.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetilsBean2 implements Serializable {

    /**
     * Null when the response has no result key, and no getter covers it.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Here the value key maps to a single object, whereas TaskDetilsBean1 maps the same key to
         * a list, so each response shape needs its own bean.
         */
        @SerializedName("value")
        public ValueDTO value;


        /**
         * No getter, so a missing gActivityList key leaves null.
         */
        @SerializedName("gActivityList")
        public List<GActivityDTO> gActivityList;


        public static class ValueDTO implements Serializable {

            @SerializedName("statementId")
            public String statementId;
            @SerializedName("status")
            public String status;
            /**
             * Money amounts use Double, so fractional values such as 1250.5 parse directly, while
             * priceDetail stays a raw string.
             */
            @SerializedName("realAmount")
            public Double realAmount;
            @SerializedName("deductionAmount")
            public Double deductionAmount;
            /**
             * totalPrice here is Double while WorkDTO.totalPrice below is Integer, so the two are
             * read through getters of different types.
             */
            @SerializedName("totalPrice")
            public Double totalPrice;
            @SerializedName("priceDetail")
            public String priceDetail;
            @SerializedName("work")
            public WorkDTO work;
            @SerializedName("material")
            public ArrayList<DeviceDTO> material;
            @SerializedName("statementRecordList")
            public List<StatementRecordListDTO> statementRecordList;
            @SerializedName("device")
            public ArrayList<DeviceDTO> device;
            @SerializedName("workDevice")
            public ArrayList<DeviceDTO> workDevice;

            public String getStatementId() {
                return statementId == null ? "" : statementId;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            /**
             * The conditional mixes int 0 with Double, so Java unboxes realAmount to double and
             * widens 0 to 0.0. A missing realAmount returns 0.0, and 1250.5 returns 1250.5 boxed
             * again. The same holds for the two getters below.
             */
            public Double getRealAmount() {
                return realAmount == null ? 0 : realAmount;
            }

            public Double getDeductionAmount() {
                return deductionAmount == null ? 0 : deductionAmount;
            }

            public Double getTotalPrice() {
                return totalPrice == null ? 0 : totalPrice;
            }

            public String getPriceDetail() {
                return priceDetail == null ? "" : priceDetail;
            }

            /**
             * Unlike the other getters, this returns the field as is, so it is null when the
             * response has no work key and callers must check before calling WorkDTO getters on
             * it.
             */
            public WorkDTO getWork() {
                return work;
            }

            /**
             * When material is null, this returns a fresh empty ArrayList that is not stored in
             * the field, so items added to it are lost. When the list exists, the same instance is
             * returned, so changes made through it change the bean. The device and workDevice
             * getters below behave the same way.
             */
            public ArrayList<DeviceDTO> getMaterial() {
                return material == null ? new ArrayList<>() : material;
            }

            public ArrayList<DeviceDTO> getDevice() {
                return device == null ? new ArrayList<>() : device;
            }

            public ArrayList<DeviceDTO> getWorkDevice() {
                return workDevice == null ? new ArrayList<>() : workDevice;
            }

            /**
             * Same fresh-empty-list fallback as the DeviceDTO list getters, but typed as List.
             */
            public List<StatementRecordListDTO> getStatementRecordList() {
                return statementRecordList == null ? new ArrayList<>() : statementRecordList;
            }

            /**
             * Repeats the WorkDTO shape from TaskDetilsBean without the name and projectName keys,
             * and adds start, settlement and check status and picture fields plus supplierPhone.
             */
            public static class WorkDTO implements Serializable {

                @SerializedName("commander")
                public String commander;
                @SerializedName("completionRate")
                public Integer completionRate;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("deviceCode")
                public String deviceCode;
                @SerializedName("limitUnit")
                public String limitUnit;
                @SerializedName("planStarDate")
                public String planStarDate;
                @SerializedName("projectCode")
                public String projectCode;
                @SerializedName("remarks")
                public String remarks;
                @SerializedName("stageCode")
                public String stageCode;
                @SerializedName("startDate")
                public String startDate;
                @SerializedName("status")
                public String status;
                @SerializedName("supplier")
                public String supplier;
                @SerializedName("timeLimit")
                public Integer timeLimit;
                @SerializedName("totalPrice")
                public Integer totalPrice;
                @SerializedName("type")
                public String type;
                @SerializedName("unitPrice")
                public Integer unitPrice;
                @SerializedName("workId")
                public String workId;
                @SerializedName("workMainId")
                public String workMainId;
                @SerializedName("worklUnit")
                public String worklUnit;
                @SerializedName("workload")
                public String workload;
                /**
                 * The start, settlement and check statuses are kept as raw text, and their getters
                 * return "" when absent, so an empty status cannot be told apart from a missing
                 * key.
                 */
                @SerializedName("startStatus")
                public String startStatus;
                @SerializedName("settlementStatus")
                public String settlementStatus;
                @SerializedName("supplierPhone")
                public String supplierPhone;
                /**
                 * The picture fields hold whatever string the server sends, and nothing here
                 * parses or checks them.
                 */
                @SerializedName("startPic")
                public String startPic;
                @SerializedName("settlementPic")
                public String settlementPic;
                @SerializedName("checkStatus")
                public String checkStatus;
                @SerializedName("checkPic")
                public String checkPic;

                public String getStartStatus() {
                    return startStatus == null ? "" : startStatus;
                }

                public String getSettlementStatus() {
                    return settlementStatus == null ? "" : settlementStatus;
                }

                public String getSupplierPhone() {
                    return supplierPhone == null ? "" : supplierPhone;
                }

                public String getSettlementPic() {
                    return settlementPic == null ? "" : settlementPic;
                }

                public String getCheckStatus() {
                    return checkStatus == null ? "" : checkStatus;
                }

                public String getCommander() {
                    return commander == null ? "" : commander;
                }

                /**
                 * Example: a missing completionRate returns 0, while 75 returns 75.
                 */
                public Integer getCompletionRate() {
                    return completionRate == null ? 0 : completionRate;
                }

                public String getCheckPic() {
                    return checkPic == null ? "" : checkPic;
                }

                public String getCreateBy() {
                    return createBy == null ? "" : createBy;
                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }

                public String getDeviceCode() {
                    return deviceCode == null ? "" : deviceCode;
                }

                public String getLimitUnit() {
                    return limitUnit == null ? "" : limitUnit;
                }

                public String getPlanStarDate() {
                    return planStarDate == null ? "" : planStarDate;
                }

                public String getProjectCode() {
                    return projectCode == null ? "" : projectCode;
                }

                public String getRemarks() {
                    return remarks == null ? "" : remarks;
                }

                public String getStageCode() {
                    return stageCode == null ? "" : stageCode;
                }

                public String getStartDate() {
                    return startDate == null ? "" : startDate;
                }


                public String getStartPic() {
                    return startPic == null ? "" : startPic;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getSupplier() {
                    return supplier == null ? "" : supplier;
                }

                public Integer getTimeLimit() {
                    return timeLimit == null ? 0 : timeLimit;
                }

                public Integer getTotalPrice() {
                    return totalPrice == null ? 0 : totalPrice;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public Integer getUnitPrice() {
                    return unitPrice == null ? 0 : unitPrice;
                }

                public String getWorkId() {
                    return workId == null ? "" : workId;
                }

                public String getWorkMainId() {
                    return workMainId == null ? "" : workMainId;
                }

                public String getWorklUnit() {
                    return worklUnit == null ? "" : worklUnit;
                }

                public String getWorkload() {
                    return workload == null ? "" : workload;
                }
            }

            /**
             * One settlement record. price is a String here, unlike the Double amounts on
             * ValueDTO, so summing records needs parsing.
             */
            public static class StatementRecordListDTO implements Serializable {

                @SerializedName("statementId")
                public String statementId;


                @SerializedName("price")
                public String price;
                @SerializedName("settlementDate")
                public String settlementDate;
                @SerializedName("voucherImg")
                public String voucherImg;

                /**
                 * Each getter of this record returns "" for a missing key.
                 */
                public String getStatementId() {
                    return statementId == null ? "" : statementId;
                }
                public String getSettlementDate() {
                    return settlementDate == null ? "" : settlementDate;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public String getVoucherImg() {
                    return voucherImg == null ? "" : voucherImg;
                }
            }

            /**
             * Shared row type for the material, device and workDevice lists.
             */
            public static class DeviceDTO implements Serializable {

                /**
                 * buyNum and needNum are boxed Integer counts whose getters return 0 when absent.
                 * Example: needNum 10 with buyNum missing reads as 10 needed and 0 bought.
                 */
                @SerializedName("buyNum")
                public Integer buyNum;
                @SerializedName("deviceCode")
                public String deviceCode;
                @SerializedName("deviceName")
                public String deviceName;
                @SerializedName("id")
                public String id;
                @SerializedName("needNum")
                public Integer needNum;
                @SerializedName("priceCondition")
                public String priceCondition;
                @SerializedName("status")
                public String status;
                @SerializedName("supplier")
                public String supplier;
                @SerializedName("type")
                public String type;
                @SerializedName("unit")
                public String unit;
                @SerializedName("workId")
                public String workId;
                /**
                 * isArrive is a String while isScene is an Integer, so the two flags need
                 * different comparisons.
                 */
                @SerializedName("isArrive")
                public String isArrive;
                @SerializedName("arrivePic")
                public String arrivePic;
                @SerializedName("isScene")
                public Integer isScene;
                @SerializedName("sceneNum")
                public Integer sceneNum;
                @SerializedName("scenePic")
                public String scenePic;

                /**
                 * Returns the field as is, so a missing isScene yields null. Unboxing it, as in a
                 * comparison with == against an int, would throw NullPointerException.
                 */
                public Integer getIsScene() {
                    return isScene;
                }

                /**
                 * Returns 0 when absent, unlike getIsScene just above.
                 */
                public Integer getSceneNum() {
                    return sceneNum == null ? 0 : sceneNum;
                }

                public String getScenePic() {
                    return scenePic == null ? "" : scenePic;
                }


                public Integer getBuyNum() {
                    return buyNum == null ? 0 : buyNum;
                }

                public String getPriceCondition() {
                    return priceCondition == null ? "" : priceCondition;
                }

                public String getIsArrive() {
                    return isArrive == null ? "" : isArrive;
                }

                public String getArrivePic() {
                    return arrivePic == null ? "" : arrivePic;
                }

                public String getDeviceCode() {
                    return deviceCode == null ? "" : deviceCode;
                }

                public String getDeviceName() {
                    return deviceName == null ? "" : deviceName;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public Integer getNeedNum() {
                    return needNum == null ? 0 : needNum;
                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getSupplier() {
                    return supplier == null ? "" : supplier;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getUnit() {
                    return unit == null ? "" : unit;
                }

                public String getWorkId() {
                    return workId == null ? "" : workId;
                }
            }
        }


    }
}
