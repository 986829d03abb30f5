/*
 * Holds a supplier's prepaid settlement record: the prepaid amount, notes, status texts and codes,
 * and a nested list of commission items. fromJson fills every field through JsonUtils.toModel.
 * Each commission entry is converted by MaterialOrderCommissionItemModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MaterialOrderSupplierPrepaidModel {
    //预付金额
    open var prepaidPrice: String = ""
    // 备注
    open var notes: String = ""
    // 结算状态
    open var settlementStatusStr: String = ""
    // 审核备注
    open var settlementRemarks: String = ""
    open var paymentMethod: String = ""
    open var settlementMethod: String = ""
    open var settlementCode: String = ""
    // 不可为null|字典：paymentSettleStatus
    open var status: String = ""
    // 佣金数据
    open var commissionList: UTSArray<MaterialOrderCommissionItemModel> = UTSArray()

    companion object {
        // prepaidPrice, settlementCode and status are read through anyToString. The other text
        // fields use getString and default to an empty string.
        fun fromJson(json: UTSJSONObject): MaterialOrderSupplierPrepaidModel {
            return JsonUtils.toModel(
                json,
                { MaterialOrderSupplierPrepaidModel() },
                { obj, model ->
                    model.prepaidPrice = anyToString(obj["prepaidPrice"])
                    model.notes = obj.getString("notes") ?: ""
                    model.settlementStatusStr = obj.getString("settlementStatusStr") ?: ""
                    model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
                    model.paymentMethod = obj.getString("paymentMethod") ?: ""
                    model.settlementMethod = obj.getString("settlementMethod") ?: ""
                    model.settlementCode = anyToString(obj["settlementCode"])
                    model.status = anyToString(obj["status"])
                    // JsonUtils.toList builds the nested array from the "commissionList" key, and
                    // the item model's own fromJson converts each element; because the property
                    // starts as an empty UTSArray, it is never null, even before parsing.
                    model.commissionList = JsonUtils.toList(obj, "commissionList", { m -> MaterialOrderCommissionItemModel.fromJson(m) })
                }
            )
        }
    }
}
