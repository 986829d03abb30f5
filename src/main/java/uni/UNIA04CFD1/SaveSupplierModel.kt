/*
 * Wraps a SaveSupplierResultModel under the key "result" and is built only from JSON, with no
 * toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SaveSupplierModel {
        open lateinit var result: SaveSupplierResultModel
        init {
            result = SaveSupplierResultModel()
        }
        companion object {
            fun fromJson(json: UTSJSONObject): SaveSupplierModel {
                // If "result" is absent or null, the default from init stays, and a value that is
                // not an object makes the cast throw.
                return JsonUtils.toModel(json, { SaveSupplierModel() }, { json, model ->
                    json["result"]?.let { item ->
                        model.result = SaveSupplierResultModel.fromJson(item as UTSJSONObject)
                    }
                })
            }
        }
}
