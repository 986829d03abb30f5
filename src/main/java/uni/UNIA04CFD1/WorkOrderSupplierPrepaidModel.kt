/*
 * Describes a supplier's prepaid amount, settlement details and commission items for a work order.
 * fromJson fills the scalar fields from the JSON object and hands the "commissionList" key to
 * JsonUtils.toList, whose lambda builds each entry with WorkOrderCommissionItemModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class WorkOrderSupplierPrepaidModel {
    var prepaidPrice: String = ""

    var notes: String = ""

    var settlementStatusStr: String = ""

    var settlementRemarks: String = ""

    var paymentMethod: String = ""

    var settlementMethod: String = ""

    var settlementCode: String = ""

    var status: String = ""

    /**
     * Starts as an empty array, so a model created without fromJson still has a list to iterate.
     */
    var commissionList: UTSArray<WorkOrderCommissionItemModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderSupplierPrepaidModel =
            JsonUtils.toModel(json, { WorkOrderSupplierPrepaidModel() }) { obj, model ->
                model.prepaidPrice = anyToString(obj.get("prepaidPrice"))
                model.notes = obj.getString("notes") ?: ""
                model.settlementStatusStr = obj.getString("settlementStatusStr") ?: ""
                model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
                model.paymentMethod = obj.getString("paymentMethod") ?: ""
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.settlementCode = anyToString(obj.get("settlementCode"))
                model.status = anyToString(obj.get("status"))
                // The field is assigned a new array here rather than appended to, so the default
                // empty array is replaced on parse.
                model.commissionList = JsonUtils.toList(obj, "commissionList") { item ->
                    WorkOrderCommissionItemModel.fromJson(item)
                }
            }
    }
}
