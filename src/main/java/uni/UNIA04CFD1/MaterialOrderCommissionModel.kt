/*
 * Parses an order's distribution commission summary, along with the per-person commission entries
 * under commissionList. JsonUtils.toModel supplies a blank model, and the lambda copies the scalar
 * fields into it. JsonUtils.toList then builds the nested array by handing each element to
 * MaterialOrderCommissionItemModel.fromJson, so an entry is read by the same rules whether it is
 * nested here or parsed on its own.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 订单分销佣金信息
 */
open class MaterialOrderCommissionModel {
    open var commissionId: String = ""
    open var createBy: String = ""//创建人
    open var withdrawalMoney: String = ""// 提成
    open var settlementRemarks: String = ""//结算备注
    open var paymentMethod: String = ""//转账方式
    open var commission: String = ""//提成
    /**
     * Like the other amounts, this is read with anyToString and kept as text. No arithmetic is
     * done on it in this class.
     */
    open var punishMoney: String = ""//惩罚佣金
    open var createDate: String = ""//创建时间
    open var status: String = ""//结算状态
    open var settlementStatusStr: String = ""//结算状态,说明
    /**
     * Starts as an empty array so a blank model is usable. fromJson replaces the whole array
     * rather than appending to it.
     */
    open var commissionList: UTSArray<MaterialOrderCommissionItemModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): MaterialOrderCommissionModel {
            // Scalars follow the item model: ids, amounts, date and status via anyToString,
            // text fields via getString with an empty fallback.
            return JsonUtils.toModel(json, { MaterialOrderCommissionModel() }, { obj, model ->
                model.commissionId = anyToString(obj["commissionId"])
                model.createBy = obj.getString("createBy") ?: ""
                model.withdrawalMoney = anyToString(obj["withdrawalMoney"])
                model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
                model.paymentMethod = obj.getString("paymentMethod") ?: ""
                model.commission = anyToString(obj["commission"])
                model.punishMoney = anyToString(obj["punishMoney"])
                model.createDate = anyToString(obj["createDate"])
                model.status = anyToString(obj["status"])
                model.settlementStatusStr = obj.getString("settlementStatusStr") ?: ""
                // Each element is converted by the item model's own fromJson.
                model.commissionList = JsonUtils.toList(obj, "commissionList") { item ->
                    MaterialOrderCommissionItemModel.fromJson(item)
                }
            })
        }
    }
}
