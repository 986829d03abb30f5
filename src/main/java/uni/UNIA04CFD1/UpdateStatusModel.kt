/*
 * Reads a status-update response. A result that getBoolean cannot read leaves the field false, so
 * failure is the default.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class UpdateStatusModel {
    open var result: Boolean = false  // true-成功，false-失败

    companion object {
        fun fromJson(json: UTSJSONObject): UpdateStatusModel {
            return JsonUtils.toModel(json, { UpdateStatusModel() }) { obj, model ->
                model.result = obj.getBoolean("result") ?: false
            }
        }
    }
}
