/*
 * Reads the reply to a call request, where both values sit inside a nested result object rather
 * than at the top level.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 拨打电话返回参数
 */
open class MaterialOrderCallResModel {
    open var success: String = ""
    open var middleNumber: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): MaterialOrderCallResModel {
            return JsonUtils.toModel(json, { MaterialOrderCallResModel() }, { obj, model ->
                val resultObj = obj["result"]
                // With no result object, success and middleNumber keep their empty defaults. When
                // it is present, the cast requires it to be a UTSJSONObject.
                if (resultObj != null) {
                    val resultJson = resultObj as UTSJSONObject
                    model.success = anyToString(resultJson["success"])
                    model.middleNumber = anyToString(resultJson["middleNumber"])
                }
            })
        }
    }
}
