/*
 * Parses the outermost level of the nested fund structure. Totals and the project code are read as
 * scalars, and each lists1 element is parsed by FundListListModel.fromJson. From there the parsing
 * cascades down through FundListListListModel to FundListListListFinanceModel. Each level fills
 * only its own fields and hands nested arrays to the next type's fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FundListModel {
    // 总金额
    var totalAmount: Number = 0
    // 项目编码
    var projectCode: String = ""
    // 已花费
    var expended: String = ""
    // 待收款
    var toBePaid: String = ""
    // 已收款
    var receivedPayment: Number = 0
    // 列表
    var lists1: UTSArray<FundListListModel> = UTSArray<FundListListModel>()
    companion object {
        fun fromJson(json: UTSJSONObject): FundListModel {
            return JsonUtils.toModel(
                json,
                { FundListModel() },
                { obj, model ->
                    model.totalAmount = obj.getNumber("totalAmount") ?: 0
                    model.projectCode = obj.getString("projectCode") ?: ""
                    model.expended = obj.getString("expended") ?: ""
                    model.toBePaid = obj.getString("toBePaid") ?: ""
                    model.receivedPayment = obj.getNumber("receivedPayment") ?: 0
                    model.lists1 = JsonUtils.toList(obj, "lists1") { item -> FundListListModel.fromJson(item) }
                }
            )
        }
    }
}
