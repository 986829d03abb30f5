/*
 * Holds one ingredient record from an add-ingredients response. fromJson passes a factory and a
 * filling lambda to JsonUtils.toModel, and the lambda copies each field by its own key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class AddIngredientsResultModel {
    var constructionSite: String = ""
    var constructionWorker: String = ""
    var createBy: String = ""
    var createDate: Number = 0
    var id: Number = 0
    var materialCode: String = ""
    var materialName: String = ""
    var number: String = ""
    var prepaidPrice: Number = 0
    var projectCode: String = ""
    var settlementMethod: String = ""
    var status: String = ""
    var totalPrice: Number = 0
    var unit: String = ""
    var unitPrice: Number = 0

    companion object {
        /**
         * Every string field falls back to "" and every numeric field to 0 when the getter returns
         * null. A response missing all keys therefore still yields a fully populated model. number
         * is read as a string, while the prices, id and createDate are read as numbers.
         */
        fun fromJson(json: UTSJSONObject): AddIngredientsResultModel {
            return JsonUtils.toModel(json, { AddIngredientsResultModel() }, { obj, model ->
                model.constructionSite = obj.getString("constructionSite") ?: ""
                model.constructionWorker = obj.getString("constructionWorker") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.id = obj.getNumber("id") ?: 0
                model.materialCode = obj.getString("materialCode") ?: ""
                model.materialName = obj.getString("materialName") ?: ""
                model.number = obj.getString("number") ?: ""
                model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
                model.projectCode = obj.getString("projectCode") ?: ""
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.status = obj.getString("status") ?: ""
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unit = obj.getString("unit") ?: ""
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
            })
        }
    }
}
