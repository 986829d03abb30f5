/*
 * Reads the outcome of a call request from the nested "result" object of a UTS JSON response. The
 * success and middleNumber values are stored as strings through anyToString.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderCallResModel {
    open var success: String = ""
    open var middleNumber: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderCallResModel = JsonUtils.toModel(json, ::WorkOrderCallResModel) { obj, model ->
            val resultObj = obj.get("result")
            // When "result" is absent, both fields stay empty strings. When it is present but not
            // a UTSJSONObject, the cast on the next line throws a ClassCastException.
            if (resultObj !== null) {
                val result = resultObj as UTSJSONObject
                model.success = anyToString(result.get("success"))
                model.middleNumber = anyToString(result.get("middleNumber"))
            }
        }
    }
}
