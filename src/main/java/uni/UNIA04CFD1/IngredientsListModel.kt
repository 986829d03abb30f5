/*
 * Reads the "result" array of a JSON object, turning each element into an
 * IngredientsListResultModel. This is the outer layer of the nested ingredient-list parse.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IngredientsListModel {
    var result: UTSArray<IngredientsListResultModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): IngredientsListModel = JsonUtils.toModel(json, { IngredientsListModel() }) { obj, m ->
            m.result = JsonUtils.toList(obj, "result") { item -> IngredientsListResultModel.fromJson(item) }
        }
    }
}
