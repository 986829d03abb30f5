/*
 * Wraps an add-ingredients response whose only field is result. fromJson parses the nested object
 * when the key is present and otherwise keeps a default AddIngredientsResultModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class AddIngredientsModel {
    var result: AddIngredientsResultModel = AddIngredientsResultModel()

    companion object {
        fun fromJson(json: UTSJSONObject): AddIngredientsModel {
            return JsonUtils.toModel(json, { AddIngredientsModel() }, { obj, model ->
                obj.get("result")?.let { result ->
                    model.result = AddIngredientsResultModel.fromJson(result as UTSJSONObject)
                }
            })
        }
    }
}
