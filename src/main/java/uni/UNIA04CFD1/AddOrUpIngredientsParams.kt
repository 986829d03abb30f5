/*
 * Holds the fields sent when adding or updating a material order: fromJson fills them from a
 * UTSJSONObject and toJson flattens them back into one. Several property names are aliases whose
 * getters and setters read and write the main fields, so a form can bind to either name and both
 * stay in step. The two methods do not cover the same keys, because toJson adds defineType and
 * supplierCode, which fromJson never reads.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class AddOrUpIngredientsParams
{
    /**
     * 工程编号
     */
    open var projectCode : String = ""
    /**
     * 材料编号
     */
    open var materialCode : String = ""
    /**
     * 数量
     */
    open var number : String = ""
    /**
     * 单位
     */
    open var unit : String = ""
    /**
     * 单价
     */
    open var unitPrice : String = ""
    /**
     * 总价
     */
    open var totalPrice : String = ""
    /**
     * 结算方式
     */
    open var settlementMethod : String = ""
    /**
     * 用户编码
     */
    open var userCode : String = ""
    /**
     * id
     */
    open var id : String = ""
    /**
     * 工地id
     */
    open var constructionId : Number = 0
    /**
     * 工地负责人
     */
    open var constructionWorker : String = ""
    /**
     * 计划到货时间
     */
    open var planArriveDate : String = ""
    // The material form fills these names; they are the fields above.
    open var defineCode : String get() = materialCode; set(value) { materialCode = value }
    // Aliases keep no storage of their own. Setting num = "3" sets number to "3", and toJson then
    // emits "number" as "3". No alias name appears as a key in toJson.
    open var num : String get() = number; set(value) { number = value }
    open var price : String get() = unitPrice; set(value) { unitPrice = value }
    open var amount : String get() = totalPrice; set(value) { totalPrice = value }
    open var deliveryTime : String get() = planArriveDate; set(value) { planArriveDate = value }
    // Unlike the aliases, defineType and supplierCode have their own storage, and they stay empty
    // after fromJson.
    open var defineType : String = ""
    open var supplierCode : String = ""

     companion object{
         /**
          * Hands JsonUtils.toModel a factory for a blank instance and a lambda that copies each
          * key in. A key whose getString or getNumber result is null leaves "" or 0.
          */
         fun fromJson(json:UTSJSONObject):AddOrUpIngredientsParams{
             return  JsonUtils.toModel(json,{
                 AddOrUpIngredientsParams()
             },{ jsonObj,instance ->
                 instance.projectCode = jsonObj.getString("projectCode") ?: ""
                 instance.materialCode = jsonObj.getString("materialCode") ?: ""
                 instance.number = jsonObj.getString("number") ?: ""
                 instance.unit = jsonObj.getString("unit") ?: ""
                 instance.unitPrice = jsonObj.getString("unitPrice") ?: ""
                 instance.totalPrice = jsonObj.getString("totalPrice") ?: ""
                 instance.settlementMethod = jsonObj.getString("settlementMethod") ?: ""
                 instance.userCode = jsonObj.getString("userCode") ?: ""
                 instance.id = jsonObj.getString("id") ?: ""
                 instance.planArriveDate = jsonObj.getString("planArriveDate") ?: ""
                 instance.constructionWorker = jsonObj.getString("constructionWorker") ?: ""
                 // constructionId is the only numeric field here, so it is read with getNumber
                 // instead of getString.
                 instance.constructionId = jsonObj.getNumber("constructionId") ?: 0
             })
         }
     }

    open fun toJson():Any{
        return _uO(
            "projectCode" to this.projectCode,
            "materialCode" to this.materialCode,
            "number" to this.number,
            "unit" to this.unit,
            "unitPrice" to this.unitPrice,
            "totalPrice" to this.totalPrice,
            "settlementMethod" to this.settlementMethod,
            "userCode" to this.userCode,
            "id" to this.id,
            "constructionId" to this.constructionId,
            "constructionWorker" to this.constructionWorker,
            "planArriveDate" to this.planArriveDate,
            "defineType" to this.defineType,
            "supplierCode" to this.supplierCode,
        )
    }
}
