/*
 * Wraps the array under "result" in a quotation response. The lambda given to JsonUtils.toList
 * builds each item with quotationListResultModel.fromJson, and the field defaults to an empty
 * array.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class quotationListModel {
    var result: UTSArray<quotationListResultModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): quotationListModel =
            JsonUtils.toModel(json, { quotationListModel() }) { obj, model ->
                model.result = JsonUtils.toList(obj, "result") { item ->
                    quotationListResultModel.fromJson(item)
                }
            }
    }
}
