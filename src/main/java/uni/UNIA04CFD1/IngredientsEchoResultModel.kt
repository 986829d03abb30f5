/*
 * Parses a JSON object into the tatleNumber string and a list of entries, building each entry with
 * IngredientsEchoResultListModel.fromJson through JsonUtils.toList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IngredientsEchoResultModel {
    var tatleNumber: String = ""
    var list: UTSArray<IngredientsEchoResultListModel> = UTSArray()

    companion object {
        // The fill lambda gets the source object and the new instance. A null tatleNumber becomes
        // an empty string.
        fun fromJson(json: UTSJSONObject): IngredientsEchoResultModel = JsonUtils.toModel(json, { IngredientsEchoResultModel() }) { obj, m ->
            m.tatleNumber = obj.getString("tatleNumber") ?: ""
            m.list = JsonUtils.toList(obj, "list") { item -> IngredientsEchoResultListModel.fromJson(item) }
        }
    }
}
