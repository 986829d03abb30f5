/*
 * Builds one finance entry from JSON by copying four string fields, commissionRemarks, statusStr,
 * title and totalPrice, from keys of the same names. Its fromJson is called for each element of
 * FundListListListModel.gProjectFinanceList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class FundListListListFinanceModel {
    // 佣金备注
    var commissionRemarks: String = ""
    // 状态
    var statusStr: String = ""
    // 标题
    var title: String = ""
    // 合计
    var totalPrice: String = ""
    companion object {
        fun fromJson(json: UTSJSONObject): FundListListListFinanceModel {
            return JsonUtils.toModel(
                json,
                { FundListListListFinanceModel() },
                { obj, model ->
                    model.commissionRemarks = obj.getString("commissionRemarks") ?: ""
                    model.statusStr = obj.getString("statusStr") ?: ""
                    model.title = obj.getString("title") ?: ""
                    model.totalPrice = obj.getString("totalPrice") ?: ""
                }
            )
        }
    }
}
