/*
 * Groups ingredient entries under one site. title, constructionSite and constructionId come from
 * the object itself, and the "ingredientsList" array is parsed element by element.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IngredientsListResultModel {
    var title: String = ""
    var constructionSite: String = ""
    var constructionId: Number = 0
    var ingredientsList: UTSArray<IngredientsListResultListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): IngredientsListResultModel = JsonUtils.toModel(json, { IngredientsListResultModel() }) { obj, m ->
            m.title = obj.getString("title") ?: ""
            m.constructionSite = obj.getString("constructionSite") ?: ""
            m.constructionId = obj.getNumber("constructionId") ?: 0
            // Each entry also carries its own title and constructionSite, and these are read
            // separately, so they may differ from the group's values.
            m.ingredientsList = JsonUtils.toList(obj, "ingredientsList") { item -> IngredientsListResultListModel.fromJson(item) }
        }
    }
}
