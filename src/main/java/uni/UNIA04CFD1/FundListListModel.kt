/*
 * Parses one record of FundListModel.lists1 from JSON. The record holds string fields for dates,
 * amounts, type and status, three Number fields, and a nested list2 of FundListListListModel
 * groups. Amounts such as allBudget, allPendingPayment and allPayAmount stay strings, while
 * duration, price and payDate are read as numbers. Only those three can be used in arithmetic
 * without further parsing.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FundListListModel {
    // 类型
    var payTypes: String = ""
    // 结束时间
    var endDate: String = ""
    // 待收款
    var allPendingPayment: String = ""
    // 预算
    var allBudget: String = ""
    // 分期
    var duration: Number = 0
    // 编号
    var uid: String = ""
    // 已回款
    var allPayAmount: String = ""
    // 价格
    var price: Number = 0
    // 流程名
    var procedureName: String = ""
    // 状态
    var payStatus: String = ""
    // 开始时间
    var startDate: String = ""
    // 支付日期
    var payDate: Number = 0
    // 列表
    var list2: UTSArray<FundListListListModel> = UTSArray<FundListListListModel>()
    companion object {
        fun fromJson(json: UTSJSONObject): FundListListModel {
            return JsonUtils.toModel(
                json,
                { FundListListModel() },
                { obj, model ->
                    model.payTypes = obj.getString("payTypes") ?: ""
                    model.endDate = obj.getString("endDate") ?: ""
                    model.allPendingPayment = obj.getString("allPendingPayment") ?: ""
                    model.allBudget = obj.getString("allBudget") ?: ""
                    // A null from getNumber yields 0, so a missing duration, price or payDate
                    // cannot be told apart from a real zero.
                    model.duration = obj.getNumber("duration") ?: 0
                    model.uid = obj.getString("uid") ?: ""
                    model.allPayAmount = obj.getString("allPayAmount") ?: ""
                    model.price = obj.getNumber("price") ?: 0
                    model.procedureName = obj.getString("procedureName") ?: ""
                    model.payStatus = obj.getString("payStatus") ?: ""
                    model.startDate = obj.getString("startDate") ?: ""
                    model.payDate = obj.getNumber("payDate") ?: 0
                    // list2 is filled last. Each element becomes a FundListListListModel, which in
                    // turn parses its own finance entries.
                    model.list2 = JsonUtils.toList(obj, "list2") { item -> FundListListListModel.fromJson(item) }
                }
            )
        }
    }
}
