/*
 * Parses a response whose boolean "result" becomes the model's result, defaulting to false when
 * missing or null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class DelayedModel {
    open var result: Boolean = false

    companion object {
        fun fromJson(json: UTSJSONObject): DelayedModel {
            return JsonUtils.toModel(json, { DelayedModel() }) { obj, model ->
                model.result = obj.getBoolean("result") ?: false
            }
        }
    }

}
