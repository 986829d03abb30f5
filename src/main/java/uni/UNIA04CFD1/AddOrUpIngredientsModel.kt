/*
 * Wraps an add-or-update-ingredients response holding a single result. When the key is present,
 * fromJson casts the nested value to UTSJSONObject and parses it with
 * AddOrUpIngredientsReslutModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class AddOrUpIngredientsModel {
    var result: AddOrUpIngredientsReslutModel = AddOrUpIngredientsReslutModel()

    companion object {
        fun fromJson(json: UTSJSONObject): AddOrUpIngredientsModel {
            return JsonUtils.toModel(json, { AddOrUpIngredientsModel() }, { obj, model ->
                obj.get("result")?.let { result ->
                    model.result = AddOrUpIngredientsReslutModel.fromJson(result as UTSJSONObject)
                }
            })
        }
    }
}
