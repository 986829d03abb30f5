/*
 * Holds one working procedure inside a check result group: its name and its list of construction
 * order entries. fromJson fills both from a UTS JSON object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

//施工单质检认知
open class OrderWorkResultSubModel {
    open var workingProcedureName: String = ""
    open var orderConstructionMaps: UTSArray<OrderWorkResultSubOrderModel> = UTSArray<OrderWorkResultSubOrderModel>()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderWorkResultSubModel = JsonUtils.toModel(json, { OrderWorkResultSubModel() }) { it, model ->
            model.workingProcedureName = it.getString("workingProcedureName") ?: ""
            // Nesting continues one level down, since each entry is handed to
            // OrderWorkResultSubOrderModel.fromJson.
            model.orderConstructionMaps = JsonUtils.toList(it, "orderConstructionMaps") { org -> OrderWorkResultSubOrderModel.fromJson(org) }
        }
    }
}
