/*
 * Wraps one SaveOrderResultModel as the result of saving an order, and reads and writes it as JSON
 * under the key "result".
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveOrderModel {
    open lateinit var result: SaveOrderResultModel
	init {
		result = SaveOrderResultModel()
	}
    open fun toJson(): Any {
        return _uO(
            "result" to result.toJson()
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): SaveOrderModel {
            // If there is no "result" key, the default from init stays, and a value that is not an
            // object makes the cast throw.
            return JsonUtils.toModel(json, { SaveOrderModel() }, { json, model ->
                json["result"]?.let { item ->
                    model.result = SaveOrderResultModel.fromJson(item as UTSJSONObject)
                }
            })
        }
    }
}
