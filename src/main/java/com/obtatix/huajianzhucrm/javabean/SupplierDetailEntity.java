/*
 * Models the supplier detail response: under result sit the supplier's own record, the list of
 * projects it took part in, a project count and a total price. Gson fills the public fields by
 * reflection, so the getters are the only place where null is replaced. Text becomes an empty
 * string, counts become 0, the total becomes 0.0 and the project list becomes an empty list. The
 * supplier record itself gets no such fallback, so callers must check getgSupplier for null before
 * reading through it. Every nested type implements Serializable, so the entity can be serialized
 * in one piece.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理-供应商管理-供应商详情bean
 */
public class SupplierDetailEntity implements Serializable {

    /**
     * result : {"gSupplier":{"accountName":"开户名称","attribute":"属性 (1.设计师 2.设备商 3劳务服务商 4.材料商 5.家居商)","bankAccount":"银行账户","bankName":"开户银行","businessLicense":"营业执照","createBy":"创建人","createDate":"","grade":"供应商等级(1.A级2.B级3.C级 4.D级5.E级)","handCardPic":"开户身份证手持照","id":"主键ID","idCardBack":"身份证背面照","idCardFront":"身份证正面照","idCardNumber":"身份证号","linkBakPhone":"联系电话2","linkMan":"联系人","linkPhone":"联系电话","name":"供应商名称","remarks":"remarks","scale":"规模 (1 .个体户 2. 小企业 3中小企业 4大企业)","serviceArea":"服务区域","serviceAreaCode":"服务区域code","supply":"供应内容","type":"供应类型 (0:普通 1设计师)"},"projectList":[{"cost":"1","pic":"0","projectName":"2","stageAndDevice":"1阶段/设备施工","status":"1完成0未完成","supplyNum":"0","supplyStr":"1","workId":"阶段ID"}],"projectNum":0,"totalPrice":0}
     */

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Payload of the result key. Keys are bound by SerializedName, so renaming a Java field leaves
     * parsing intact as long as the annotation keeps the server key.
     */
    public static class ResultDTO  implements Serializable{
        /**
         * gSupplier : {"accountName":"开户名称","attribute":"属性 (1.设计师 2.设备商 3劳务服务商 4.材料商 5.家居商)","bankAccount":"银行账户","bankName":"开户银行","businessLicense":"营业执照","createBy":"创建人","createDate":"","grade":"供应商等级(1.A级2.B级3.C级 4.D级5.E级)","handCardPic":"开户身份证手持照","id":"主键ID","idCardBack":"身份证背面照","idCardFront":"身份证正面照","idCardNumber":"身份证号","linkBakPhone":"联系电话2","linkMan":"联系人","linkPhone":"联系电话","name":"供应商名称","remarks":"remarks","scale":"规模 (1 .个体户 2. 小企业 3中小企业 4大企业)","serviceArea":"服务区域","serviceAreaCode":"服务区域code","supply":"供应内容","type":"供应类型 (0:普通 1设计师)"}
         * projectList : [{"cost":"1","pic":"0","projectName":"2","stageAndDevice":"1阶段/设备施工","status":"1完成0未完成","supplyNum":"0","supplyStr":"1","workId":"阶段ID"}]
         * projectNum : 0
         * totalPrice : 0
         */

        @SerializedName("gSupplier")
        public GSupplierDTO gSupplier;
        @SerializedName("projectList")
        public List<ProjectListDTO> projectList;
        /**
         * Nothing in this class ties projectNum to projectList.size(). The two come from separate
         * keys and can differ.
         */
        @SerializedName("projectNum")
        public Integer projectNum;
        /**
         * Declared as Double, so a JSON integer total such as 0 parses as 0.0.
         */
        @SerializedName("totalPrice")
        public Double totalPrice;

        /**
         * The conditional mixes int 0 with Double, so the result is computed as a double. A null
         * total gives 0.0, and 1234.5 gives 1234.5.
         */
        public Double getTotalPrice() {
            return totalPrice==null?0:totalPrice;
        }

        public Integer getProjectNum() {
            return projectNum==null?0:projectNum;
        }

        /**
         * Unlike the other getters in this class, this one returns the field as is, null included.
         * Dereferencing the result needs a null check.
         */
        public GSupplierDTO getgSupplier() {
            return gSupplier;
        }

        /**
         * A null list is replaced by a new empty ArrayList that is created on each call and not
         * stored, so adding items to that fallback does not change this object. A non-null list is
         * the same instance Gson built, so changes to it are visible through the field.
         */
        public List<ProjectListDTO> getProjectList() {
            return projectList==null?new ArrayList<>():projectList;
        }

        /**
         * Supplier master record. Pairs such as grade and gradeStr are separate JSON keys, and
         * nothing here derives one from the other.
         */
        public static class GSupplierDTO  implements Serializable{
            /**
             * accountName : 开户名称
             * attribute : 属性 (1.设计师 2.设备商 3劳务服务商 4.材料商 5.家居商)
             * bankAccount : 银行账户
             * bankName : 开户银行
             * businessLicense : 营业执照
             * createBy : 创建人
             * createDate :
             * grade : 供应商等级(1.A级2.B级3.C级 4.D级5.E级)
             * handCardPic : 开户身份证手持照
             * id : 主键ID
             * idCardBack : 身份证背面照
             * idCardFront : 身份证正面照
             * idCardNumber : 身份证号
             * linkBakPhone : 联系电话2
             * linkMan : 联系人
             * linkPhone : 联系电话
             * name : 供应商名称
             * remarks : remarks
             * scale : 规模 (1 .个体户 2. 小企业 3中小企业 4大企业)
             * serviceArea : 服务区域
             * serviceAreaCode : 服务区域code
             * supply : 供应内容
             * type : 供应类型 (0:普通 1设计师)
             */

            @SerializedName("accountName")
            public String accountName;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("bankAccount")
            public String bankAccount;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("businessLicense")
            public String businessLicense;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate is a String here but a Long in the supplier list entity. The same server
             * value cannot be copied between the two types without conversion.
             */
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("grade")
            public String grade;
            @SerializedName("handCardPic")
            public String handCardPic;
            @SerializedName("idCardBack")
            public String idCardBack;
            @SerializedName("idCardFront")
            public String idCardFront;
            @SerializedName("idCardNumber")
            public String idCardNumber;
            @SerializedName("linkBakPhone")
            public String linkBakPhone;
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("linkPhone")
            public String linkPhone;
            @SerializedName("name")
            public String name;
            @SerializedName("realName")
            public String realName;
            @SerializedName("remarks")
            public String remarks;
            /**
             * scale is an Integer, so Gson accepts a JSON number or a numeric string, and fails
             * the parse on a non-numeric string.
             */
            @SerializedName("scale")
            public Integer scale;
            @SerializedName("serviceArea")
            public String serviceArea;
            @SerializedName("serviceAreaCode")
            public String serviceAreaCode;
            @SerializedName("supply")
            public String supply;
            @SerializedName("type")
            public String type;
            @SerializedName("gradeStr")
            public String gradeStr;
            @SerializedName("typeStr")
            public String typeStr;
            @SerializedName("attributeStr")
            public String attributeStr;
            @SerializedName("supplyStr")
            public String supplyStr;
            @SerializedName("uid")
            public String uid;
            /**
             * The paging values are carried on the record itself, and their getters have no null
             * fallback.
             */
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("projectNum")
            public Integer projectNum;
            @SerializedName("settledNum")
            public Integer settledNum;

            /**
             * Every text getter in this record follows one rule: null becomes an empty string,
             * never a default label.
             */
            public String getAccountName() {
                return accountName==null?"":accountName;
            }

            public String getAttribute() {
                return attribute==null?"":attribute;
            }

            public String getAttributeStr() {
                return attributeStr==null?"":attributeStr;
            }

            public String getBankAccount() {
                return bankAccount==null?"":bankAccount;
            }

            public String getBankName() {
                return bankName==null?"":bankName;
            }

            public String getBusinessLicense() {
                return businessLicense==null?"":businessLicense;
            }

            public String getCreateBy() {
                return createBy==null?"":createBy;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            public String getGrade() {
                return grade==null?"":grade;
            }

            public String getGradeStr() {
                return gradeStr==null?"":gradeStr;
            }

            public String getHandCardPic() {
                return handCardPic==null?"":handCardPic;
            }

            public String getIdCardBack() {
                return idCardBack==null?"":idCardBack;
            }

            public String getIdCardFront() {
                return idCardFront==null?"":idCardFront;
            }

            public String getIdCardNumber() {
                return idCardNumber==null?"":idCardNumber;
            }

            public String getLinkBakPhone() {
                return linkBakPhone==null?"":linkBakPhone;
            }

            public String getLinkMan() {
                return linkMan==null?"":linkMan;
            }

            public String getLinkPhone() {
                return linkPhone==null?"":linkPhone;
            }

            public String getName() {
                return name==null?"":name;
            }

            /**
             * May return null. Assigning the result to an int unboxes it and throws
             * NullPointerException when the key was absent.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            /**
             * Unlike getProjectNum in the list entity, this getter maps null to 0.
             */
            public Integer getProjectNum() {
                return projectNum==null?0:projectNum;
            }

            public String getRealName() {
                return realName==null?"":realName;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            /**
             * Returns 0 for a missing scale, so that result cannot be told apart from an explicit
             * 0 sent by the server.
             */
            public Integer getScale() {
                return scale==null?0:scale;
            }

            public String getServiceArea() {
                return serviceArea==null?"":serviceArea;
            }

            public String getServiceAreaCode() {
                return serviceAreaCode==null?"":serviceAreaCode;
            }

            public Integer getSettledNum() {
                return settledNum==null?0:settledNum;
            }

            public String getSupply() {
                return supply==null?"":supply;
            }

            public String getSupplyStr() {
                return supplyStr==null?"":supplyStr;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getTypeStr() {
                return typeStr==null?"":typeStr;
            }

            public String getUid() {
                return uid==null?"":uid;
            }
        }

        /**
         * One project row under the supplier. Every field is a String, including numeric-looking
         * ones such as cost and supplyNum, and every getter maps null to an empty string.
         */
        public static class ProjectListDTO  implements Serializable{
            /**
             * cost : 1
             * pic : 0
             * projectName : 2
             * stageAndDevice : 1阶段/设备施工
             * status : 1完成0未完成
             * supplyNum : 0
             * supplyStr : 1
             * workId : 阶段ID
             */

            @SerializedName("cost")
            public String cost;
            @SerializedName("pic")
            public String pic;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("stageAndDevice")
            public String stageAndDevice;
            @SerializedName("status")
            public String status;
            @SerializedName("supplyNum")
            public String supplyNum;
            @SerializedName("supplyStr")
            public String supplyStr;
            @SerializedName("workId")
            public String workId;

            public String getStageAndDevice() {
                return stageAndDevice==null?"":stageAndDevice;
            }

            /**
             * A missing cost yields an empty string, not "0". Numeric parsing of this value
             * therefore needs its own empty check to avoid NumberFormatException.
             */
            public String getCost() {
                return cost==null?"":cost;
            }

            public String getSupplyStr() {
                return supplyStr==null?"":supplyStr;
            }

            public String getProjectName() {
                return projectName==null?"":projectName;
            }

            public String getSupplyNum() {
                return supplyNum==null?"":supplyNum;
            }

            public String getWorkId() {
                return workId==null?"":workId;
            }

            /**
             * Returned as raw text, so compare it as a String; no conversion to a number or enum
             * happens here.
             */
            public String getStatus() {
                return status==null?"":status;
            }
            public String getPic() {
                return pic==null?"":pic;
            }
        }
    }
}
