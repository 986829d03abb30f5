/*
 * Maps a list of orders from JSON through Gson, each entry carrying its code, status, price, uid
 * and a nested model summary. The list field is public and has no getter, so it is null when the
 * response lacks "list" and callers must check it before iterating. Entry getters turn null
 * strings into "" and leave price and the nested model object as stored.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * A single row of the order list; getPrice and getOrderModelVO may return null, while
     * getOrderCode, getOrderStatus and getUid never do.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderModelVO")
        public OrderModelVODTO orderModelVO;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("price")
        public Double price;
        @SerializedName("uid")
        public String uid;

        public String getOrderCode() {
            return orderCode==null?"":orderCode;
        }

        public OrderModelVODTO getOrderModelVO() {
            return orderModelVO;
        }

        public String getOrderStatus() {
            return orderStatus==null?"":orderStatus;
        }

        public Double getPrice() {
            return price;
        }

        public String getUid() {
            return uid==null?"":uid;
        }

        /**
         * Same field set as the model summary in OrderDetailsBean but a separate class, so code
         * handling both must copy between them field by field.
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
    }
}
