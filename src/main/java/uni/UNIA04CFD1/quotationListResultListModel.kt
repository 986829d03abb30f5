/*
 * Turns one JSON object into a model with pricing, payment and procedure fields plus a nested list
 * of process entries, where each entry is built by quotationListResultListProcessModel.fromJson.
 * fromJson gives JsonUtils.toModel a factory for a blank instance and a block that fills its
 * fields from the object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class quotationListResultListModel {
    open var menuSiteId: Number = 0
    open var payNumber: String = ""
    open var procedureId: Number = 0
    open var totalPrice: Number = 0
    open var unitPrice: Number = 0
    open var workingProcedure: String = ""
    open var workingProcedureName: String = ""
    open var bMenuProcessList: UTSArray<quotationListResultListProcessModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): quotationListResultListModel {
            return JsonUtils.toModel(json, { quotationListResultListModel() }) { obj, model ->
                model.menuSiteId = obj.getNumber("menuSiteId") ?: 0
                // When a getter yields null, the field keeps 0 or an empty string, so a missing
                // key never leaves a field unset.
                model.payNumber = obj.getString("payNumber") ?: ""
                model.procedureId = obj.getNumber("procedureId") ?: 0
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.workingProcedure = obj.getString("workingProcedure") ?: ""
                model.workingProcedureName = obj.getString("workingProcedureName") ?: ""
                // Each element of the bMenuProcessList array is converted separately through
                // JsonUtils.toList.
                model.bMenuProcessList = JsonUtils.toList(obj, "bMenuProcessList") { item -> quotationListResultListProcessModel.fromJson(item) }
            }
        }
    }
}
