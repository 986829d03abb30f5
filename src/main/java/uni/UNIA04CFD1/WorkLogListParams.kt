/*
 * Holds the query for a paged work log list and converts it to and from a UTS JSON object.
 * fromJson hands JsonUtils.toModel the constructor and a lambda that copies each key, and toJson
 * writes the same four keys back out through _uO.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class WorkLogListParams {
    open var userCode: String = ""
    open var pageNo: Number = 1
    open var pageSize: Number = 10
    open var status: String = "" // 工作状态：property_pending(待施工)；property_inProgress(施工中)；property_completed(施工完成)

    companion object {
        fun fromJson(json: UTSJSONObject): WorkLogListParams = JsonUtils.toModel(json, ::WorkLogListParams) { obj, model ->
            model.userCode = obj.getString("userCode") ?: ""
            // Missing pageNo or pageSize fall back to 1 and 10, the same values as the property
            // defaults.
            model.pageNo = obj.getNumber("pageNo") ?: 1
            model.pageSize = obj.getNumber("pageSize") ?: 10
            model.status = obj.getString("status") ?: ""
        }
    }
    open fun toJson(): Any? {
        return _uO(
            "userCode" to userCode,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "status" to status
        )
    }
}
