/*
 * Models the supplier list response: result holds a total supplier count and a list of supplier
 * records parsed by Gson. The outer getters replace null with 0 and with an empty list. Each
 * record's getters replace null text with an empty string but return createDate, scale, pageNo,
 * pageSize, projectNum and settledNum untouched, so those can still be null. The record mirrors
 * the supplier detail record, except that it types createDate as Long and leaves the numeric
 * getters without defaults.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理-供应商管理-供应商列表bean
 * */
public class SupplierListEntity implements Serializable {

    /**
     * result : {"supplierList":[{"accountName":"开户名称","attribute":"属性 (1.设计师 2.设备商 3劳务服务商 4.材料商 5.家居商)","bankAccount":"银行账户","bankName":"开户银行","businessLicense":"营业执照","createBy":"创建人","createDate":"","grade":"供应商等级(1.A级2.B级3.C级 4.D级5.E级)","handCardPic":"开户身份证手持照","idCardBack":"身份证背面照","idCardFront":"身份证正面照","idCardNumber":"身份证号","linkBakPhone":"联系电话2","linkMan":"联系人","linkPhone":"联系电话","name":"供应商名称","remarks":"remarks","scale":"规模 (1 .个体户 2. 小企业 3中小企业 4大企业)","supply":"供应内容","type":"供应类型 (0:普通 1设计师)"}],"supplierNum":1}
     */

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Payload of the result key. It is Serializable because the outer entity holds it as a field.
     */
    public static class ResultDTO  implements Serializable{
        /**
         * supplierList : [{"accountName":"开户名称","attribute":"属性 (1.设计师 2.设备商 3劳务服务商 4.材料商 5.家居商)","bankAccount":"银行账户","bankName":"开户银行","businessLicense":"营业执照","createBy":"创建人","createDate":"","grade":"供应商等级(1.A级2.B级3.C级 4.D级5.E级)","handCardPic":"开户身份证手持照","idCardBack":"身份证背面照","idCardFront":"身份证正面照","idCardNumber":"身份证号","linkBakPhone":"联系电话2","linkMan":"联系人","linkPhone":"联系电话","name":"供应商名称","remarks":"remarks","scale":"规模 (1 .个体户 2. 小企业 3中小企业 4大企业)","supply":"供应内容","type":"供应类型 (0:普通 1设计师)"}]
         * supplierNum : 1
         */

        @SerializedName("supplierNum")
        public Integer supplierNum;
        /**
         * supplierNum and supplierList come from separate keys, so the count need not match the
         * list size.
         */
        @SerializedName("supplierList")
        public List<SupplierListDTO> supplierList;

        /**
         * Returns 0 when the key is missing; the int branch of the conditional keeps null from
         * being unboxed.
         */
        public Integer getSupplierNum() {
            return supplierNum==null?0:supplierNum;
        }

        /**
         * A null list is replaced by a fresh empty ArrayList on every call and is never stored, so
         * items added to it are lost. When the parsed list is present, the same instance is
         * returned.
         */
        public List<SupplierListDTO> getSupplierList() {
            return supplierList==null?new ArrayList<>():supplierList;
        }

        /**
         * One supplier row. The Str-suffixed fields are distinct JSON keys that the server sends
         * beside their coded counterparts.
         */
        public static class SupplierListDTO  implements Serializable{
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
             * idCardBack : 身份证背面照
             * idCardFront : 身份证正面照
             * idCardNumber : 身份证号
             * linkBakPhone : 联系电话2
             * linkMan : 联系人
             * linkPhone : 联系电话
             * name : 供应商名称
             * remarks : remarks
             * scale : 规模 (1 .个体户 2. 小企业 3中小企业 4大企业)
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
             * Declared as Long, unlike the String createDate in the detail entity. A JSON number
             * parses directly, while a non-numeric string makes Gson throw during parsing.
             */
            @SerializedName("createDate")
            public Long createDate;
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
             * An Integer with no getter default, so a missing scale reaches callers as null.
             */
            @SerializedName("scale")
            public Integer scale;
            @SerializedName("supply")
            public String supply;
            @SerializedName("type")
            public String type;

            @SerializedName("gradeStr")
            public String gradeStr;
            @SerializedName("typeStr")
            public String typeStr;
            @SerializedName("supplyStr")
            public String supplyStr;
            @SerializedName("attributeStr")
            public String attributeStr;
            @SerializedName("uid")
            public String uid;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("projectNum")
            public Integer projectNum;
            @SerializedName("settledNum")
            public Integer settledNum;
            /**
             * The service area code and name are separate keys, and neither getter derives one
             * from the other.
             */
            @SerializedName("serviceAreaCode")
            public String serviceAreaCode;
            @SerializedName("serviceArea")
            public String serviceArea;

            /**
             * Every String getter in this record returns an empty string for null, so text can be
             * shown without null checks.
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

            /**
             * Returns null when createDate was absent. Formatting or unboxing it without a check
             * throws NullPointerException.
             */
            public Long getCreateDate() {
                return createDate;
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
             * pageNo and pageSize are returned as is and may be null.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            /**
             * There is no 0 fallback here, unlike getProjectNum in the detail entity. Check for
             * null before arithmetic such as projectNum - settledNum.
             */
            public Integer getProjectNum() {
                return projectNum;
            }

            public String getRealName() {
                return realName==null?"":realName;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            /**
             * Returns the raw Integer. A switch on it, or unboxing it to int, throws
             * NullPointerException when scale was missing.
             */
            public Integer getScale() {
                return scale;
            }

            public String getServiceArea() {
                return serviceArea==null?"":serviceArea;
            }

            public String getServiceAreaCode() {
                return serviceAreaCode==null?"":serviceAreaCode;
            }

            /**
             * Null when settledNum was absent. The number is taken as sent and is not derived from
             * any other field.
             */
            public Integer getSettledNum() {
                return settledNum;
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
    }
}
