/*
 * Turns the top level of a three-level JSON structure into a model of site, content, price and
 * remark fields plus a list of working-procedure entries. Data flows downward: this fromJson hands
 * each list element to quotationListResultListModel.fromJson, which in turn builds its own process
 * list.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class quotationListResultModel {
    open var constructionSite: String = ""
    open var constructionSiteName: String = ""
    open var content: String = ""
    open var menuId: Number = 0
    open var menuSiteId: Number = 0
    open var remarks: String = ""
    open var totalPrice: Number = 0
    open var unitPrice: Number = 0
    open var bMenuWorkingProcedureList: UTSArray<quotationListResultListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): quotationListResultModel {
            return JsonUtils.toModel(json, { quotationListResultModel() }) { obj, model ->
                model.constructionSite = obj.getString("constructionSite") ?: ""
                model.constructionSiteName = obj.getString("constructionSiteName") ?: ""
                model.content = obj.getString("content") ?: ""
                // Defaults match the nested models: 0 for numbers and an empty string for text.
                model.menuId = obj.getNumber("menuId") ?: 0
                model.menuSiteId = obj.getNumber("menuSiteId") ?: 0
                model.remarks = obj.getString("remarks") ?: ""
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                // Each element becomes a quotationListResultListModel, and that element parses its
                // own bMenuProcessList in turn.
                model.bMenuWorkingProcedureList = JsonUtils.toList(obj, "bMenuWorkingProcedureList") { item -> quotationListResultListModel.fromJson(item) }
            }
        }
    }
}
