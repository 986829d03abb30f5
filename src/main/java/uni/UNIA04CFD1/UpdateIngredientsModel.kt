/*
 * Reads the boolean result of an ingredients update from JSON, using false when getBoolean yields
 * null; unlike the other result models, it has no toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class UpdateIngredientsModel {
    public open var result: Boolean = false
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateIngredientsModel {
            return JsonUtils.toModel(json, { UpdateIngredientsModel() }, { obj, item ->
                item.result = obj.getBoolean("result") ?: false;
            });
        }
    }
}
