/*
 * Wraps a single check outcome read from JSON. When getBoolean gives null for "result", the elvis
 * fallback sets it to false.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkSubmitCheckModel {
    var result: Boolean = false

    companion object {
        fun fromJson(json: UTSJSONObject): WorkSubmitCheckModel =
            JsonUtils.toModel(json, { WorkSubmitCheckModel() }) { obj, model ->
                model.result = obj.getBoolean("result") ?: false
            }
    }
}
