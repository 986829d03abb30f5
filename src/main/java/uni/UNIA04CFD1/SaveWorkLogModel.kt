/*
 * Wraps one nested result object. fromJson hands the "result" key to
 * SaveWorkLogResultModel.fromJson and keeps the empty default result when that key is missing or
 * null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SaveWorkLogModel {
    open var result: SaveWorkLogResultModel = SaveWorkLogResultModel()
    
    companion object {
        fun fromJson(json: UTSJSONObject): SaveWorkLogModel {
            return JsonUtils.toModel(json, { SaveWorkLogModel() }, { obj, model ->
                val res = obj["result"]
                if (res != null) {
                    // A non-null result must be a JSON object, or the cast throws.
                    model.result = SaveWorkLogResultModel.fromJson(res as UTSJSONObject)
                }
            })
        }
    }
}
