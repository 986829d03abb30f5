/*
 * Maps the response for a single order's detail view, which Gson reads into one result object.
 * That object carries the order's own scalar fields plus a designer, a model summary, a list of
 * appearance entries and a list of option rows. Each @SerializedName ties a field to its JSON key,
 * and a key missing from the response leaves that field null. The getters return "" for null
 * strings and a new empty list for null lists, but pass Long, Double and nested object fields
 * through unchanged. Every class here implements Serializable so an order can be handed on through
 * Java serialization together with its nested parts.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * result has no getter and is null if the response lacks "result"; test it before reading any
 * detail.
 */
public class OrderDetailsBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    /**
     * allocateDate, completeDate, createDate, updateDate and evaluateDate are nullable Long
     * values, and price and payPrice are nullable Double values; only string and list fields get a
     * non-null default from their getters.
     */
    public static class ResultDTO implements Serializable {
        /**
         * Elements are of type DeBean, declared elsewhere in this package; Gson builds them from
         * the "appearanceList" array.
         */
        @SerializedName("appearanceList")
        public List<DeBean> appearanceList;

        @SerializedName("allocateDate")
        public Long allocateDate;
        @SerializedName("appearance")
        public String appearance;
        @SerializedName("completeDate")
        public Long completeDate;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("depth")
        public String depth;
        @SerializedName("designer")
        public DesignerDTO designer;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("materialType")
        public String materialType;
        @SerializedName("modelType")
        public String modelType;
        @SerializedName("modelUid")
        public String modelUid;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderModelVO")
        public OrderModelVODTO orderModelVO;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * payPrice and price are read from different keys, and neither getter computes one from
         * the other.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("phone")
        public String phone;
        @SerializedName("planPic")
        public String planPic;
        @SerializedName("price")
        public Double price;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        @SerializedName("wideFace")
        public String wideFace;
        /**
         * isEvaluate is a string, not a boolean, so callers compare its text; a missing key reads
         * as "" through getIsEvaluate.
         */
        @SerializedName("isEvaluate")
        public String isEvaluate;
        @SerializedName("evaluateDate")
        public Long evaluateDate;
        @SerializedName("omList")
        public List<OmListDTO> omList;
        /**
         * designerUid comes from its own key and is independent of designer.uid; the code does not
         * keep the two in step.
         */
        @SerializedName("designerUid")
        public String designerUid;
        /**
         * The result's own headPic is separate from DesignerDTO.headPic, so which picture a caller
         * gets depends on which getter it calls.
         */
        @SerializedName("headPic")
        public String headPic;

        public String getIsEvaluate() {
            return isEvaluate==null?"":isEvaluate;
        }

        /**
         * Returns null when "evaluateDate" is absent, so code that formats it must check for null
         * first.
         */
        public Long getEvaluateDate() {
            return evaluateDate;
        }

        public Long getAllocateDate() {
            return allocateDate;
        }

        public String getAppearance() {
            return appearance==null?"":appearance;
        }

        public Long getCompleteDate() {
            return completeDate;
        }

        public String getCreateBy() {
            return createBy==null?"":createBy;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getDeliveryStatus() {
            return deliveryStatus==null?"":deliveryStatus;
        }

        public String getDepth() {
            return depth==null?"":depth;
        }

        /**
         * Returns the nested designer object as stored, so it is null when "designer" is absent,
         * and getDesigner().getDesignerName() then throws NullPointerException.
         */
        public DesignerDTO getDesigner() {
            return designer;
        }
        public String getDesignerUid() {
            return designerUid==null?"":designerUid;
        }

        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }

        public String getMaterialType() {
            return materialType==null?"":materialType;
        }

        public String getModelType() {
            return modelType==null?"":modelType;
        }

        public String getModelUid() {
            return modelUid==null?"":modelUid;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getOrderCode() {
            return orderCode==null?"":orderCode;
        }

        /**
         * Also returned without a default; it is null when "orderModelVO" is absent.
         */
        public OrderModelVODTO getOrderModelVO() {
            return orderModelVO;
        }

        public String getOrderStatus() {
            return orderStatus==null?"":orderStatus;
        }

        /**
         * The boxed Double is passed through unchanged, and unboxing a null result throws
         * NullPointerException, so format it only after a null check.
         */
        public Double getPayPrice() {
            return payPrice;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public String getPlanPic() {
            return planPic==null?"":planPic;
        }

        public Double getPrice() {
            return price;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        public String getHeadPic() {
            return headPic==null?"":headPic;
        }

        public String getUpdateBy() {
            return updateBy==null?"":updateBy;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public String getUserCode() {
            return userCode==null?"":userCode;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public String getWideFace() {
            return wideFace==null?"":wideFace;
        }

        /**
         * On a null field each call makes a new empty list that is not kept, so items added to it
         * are gone on the next call.
         */
        public List<DeBean> getAppearanceList() {
            return appearanceList==null?new ArrayList<>():appearanceList;
        }

        public List<OmListDTO> getOmList() {
            return omList==null?new ArrayList<>():omList;
        }

        /**
         * Designer profile embedded in the order. sort is a String here, so ordering by it is by
         * text, where "10" sorts before "9".
         */
        public static class DesignerDTO implements Serializable {
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("describes")
            public String describes;
            @SerializedName("designerCode")
            public String designerCode;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("isEnable")
            public String isEnable;
            @SerializedName("level")
            public String level;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modelRoomNum")
            public String modelRoomNum;
            @SerializedName("sort")
            public String sort;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public Long updateDate;

            public String getAuthenticationStatus() {
                return authenticationStatus==null?"":authenticationStatus;
            }

            /**
             * Nullable Long returned as is, like the other date fields.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getDescribes() {
                return describes==null?"":describes;
            }

            public String getDesignerCode() {
                return designerCode==null?"":designerCode;
            }

            public String getDesignerName() {
                return designerName==null?"":designerName;
            }

            public String getHeadPic() {
                return headPic==null?"":headPic;
            }

            public String getIsEnable() {
                return isEnable==null?"":isEnable;
            }

            public String getLevel() {
                return level==null?"":level;
            }

            public String getMainPic() {
                return mainPic==null?"":mainPic;
            }

            public String getModelRoomNum() {
                return modelRoomNum==null?"":modelRoomNum;
            }

            public String getSort() {
                return sort==null?"":sort;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            public Long getUpdateDate() {
                return updateDate;
            }
        }

        /**
         * Summary of the ordered model. It has the same fields as
         * OrderListBean.ListDTO.OrderModelVODTO but is a distinct type, so an instance of one
         * cannot be assigned to the other.
         */
        public static class OrderModelVODTO implements Serializable {
            @SerializedName("designerLevel")
            public String designerLevel;
            @SerializedName("designerName")
            public String designerName;
            @SerializedName("houseType")
            public String houseType;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modelName")
            public String modelName;
            @SerializedName("modelType")
            public String modelType;
            @SerializedName("structure")
            public String structure;

            public String getDesignerLevel() {
                return designerLevel==null?"":designerLevel;
            }

            public String getDesignerName() {
                return designerName==null?"":designerName;
            }

            public String getHouseType() {
                return houseType==null?"":houseType;
            }

            public String getMainPic() {
                return mainPic==null?"":mainPic;
            }

            public String getModelName() {
                return modelName==null?"":modelName;
            }

            public String getModelType() {
                return modelType==null?"":modelType;
            }

            public String getStructure() {
                return structure==null?"":structure;
            }
        }

        /**
         * One option row of the order: name and value are paired text, materialName adds a
         * material label, and orderCode repeats an order code as sent.
         */
        public static class OmListDTO implements Serializable {
            @SerializedName("materialName")
            public String materialName;
            @SerializedName("name")
            public String name;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("value")
            public String value;

            public String getMaterialName() {
                return materialName==null?"":materialName;
            }

            public String getName() {
                return name==null?"":name;
            }

            public String getOrderCode() {
                return orderCode==null?"":orderCode;
            }

            public String getUid() {
                return uid==null?"":uid;
            }

            /**
             * value is kept as a string even where it holds a number, and getValue gives "" when
             * the key is absent.
             */
            public String getValue() {
                return value==null?"":value;
            }
        }
    }
}
