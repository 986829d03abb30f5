/*
 * Carries one boolean result. toJson writes it under the key "result", and fromJson rebuilds it
 * through JsonUtils.toModel, passing a factory for an empty instance and a block that fills that
 * instance from the JSON object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class RepeatedModel {
    var result: Boolean = false

    fun toJson(): Any {
        return _uO(
            "result" to result
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): RepeatedModel {
            return JsonUtils.toModel(json, { RepeatedModel() }){
                    obj, model ->
                val tempResult = obj.getBoolean("result");
                if (tempResult != null) {
                    model.result = tempResult
                } else {
                    // When getBoolean yields null, for example when the key is missing, result is
                    // set to false, the same as the field default.
                    model.result = false
                }
            }
        }
    }
}
