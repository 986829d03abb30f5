/*
 * Parses one dated group of finance entries from JSON. day is read as a string, and each element
 * under gProjectFinanceList is parsed by FundListListListFinanceModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FundListListListModel {
    // 财务列表
    var gProjectFinanceList: UTSArray<FundListListListFinanceModel> = UTSArray<FundListListListFinanceModel>()
    // 日期
    var day: String = ""
    companion object {
        fun fromJson(json: UTSJSONObject): FundListListListModel {
            return JsonUtils.toModel(
                json,
                { FundListListListModel() },
                { obj, model ->
                    model.gProjectFinanceList = JsonUtils.toList(obj, "gProjectFinanceList") { item -> FundListListListFinanceModel.fromJson(item) }
                    // day falls back to an empty string when getString returns null, which keeps
                    // the declared default.
                    model.day = obj.getString("day") ?: ""
                }
            )
        }
    }
}
