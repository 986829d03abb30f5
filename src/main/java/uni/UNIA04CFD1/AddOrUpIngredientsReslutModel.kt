/*
 * Receives the record returned after adding or updating a material order. It has only fromJson, so
 * it is built from a response UTSJSONObject and never serialized back. Prices, id and createDate
 * are Numbers here, while number stays a String.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class AddOrUpIngredientsReslutModel
{
    /**
     * 创建人
     */
    open var createBy : String = ""
    /**
     * 创建时间
     */
    open var createDate : Number = 0
    /**
     * id
     */
    open var id : Number = 0
    /**
     * 材料编号
     */
    open var materialCode : String = ""
    /**
     * 数量
     */
    open var number : String = ""
    /**
     * 预付金额
     */
    open var prepaidPrice : Number = 0
    /**
     * 工程编号
     */
    open var projectCode : String = ""
    /**
     * 结算方式
     */
    open var settlementMethod : String = ""
    /**
     * 合计
     */
    open var totalPrice : Number = 0
    /**
     * 单位
     */
    open var unit : String = ""
    /**
     * 单价
     */
    open var unitPrice : Number = 0
    /**
     * 工地
     */
    open var constructionSite : String = ""
    /**
     * 工地负责人
     */
    open var constructionWorker : String = ""
    /**
     * 材料名称
     */
    open var materialName : String = ""
    /**
     * 状态
     */
    open var status : String = ""

    companion object{
        fun fromJson(json:UTSJSONObject):AddOrUpIngredientsReslutModel{
            // Each key is copied by the lambda given to JsonUtils.toModel. A null read falls back
            // to 0 for numbers and "" for strings, so a response without prepaidPrice yields
            // prepaidPrice 0.
            return  JsonUtils.toModel(json,{
                AddOrUpIngredientsReslutModel()
            },{ jsonObj,instance ->
                instance.id = jsonObj.getNumber("id") ?: 0
                instance.projectCode = jsonObj.getString("projectCode") ?: ""
                instance.materialCode = jsonObj.getString("materialCode") ?: ""
                instance.number = jsonObj.getString("number") ?: ""
                instance.unit = jsonObj.getString("unit") ?: ""
                // unitPrice and totalPrice are read with getNumber, unlike the String-typed
                // unitPrice and totalPrice in AddOrUpIngredientsParams.
                instance.unitPrice = jsonObj.getNumber("unitPrice") ?: 0
                instance.totalPrice = jsonObj.getNumber("totalPrice") ?: 0
                instance.prepaidPrice = jsonObj.getNumber("prepaidPrice") ?: 0
                instance.settlementMethod = jsonObj.getString("settlementMethod") ?: ""
                instance.constructionSite = jsonObj.getString("constructionSite") ?: ""
                instance.constructionWorker = jsonObj.getString("constructionWorker") ?: ""
                instance.materialName = jsonObj.getString("materialName") ?: ""
                instance.status = jsonObj.getString("status") ?: ""
                instance.createBy = jsonObj.getString("createBy") ?: ""
                // createDate is numeric as well and becomes 0 when the key is absent.
                instance.createDate = jsonObj.getNumber("createDate") ?: 0
            })
        }
    }
}
