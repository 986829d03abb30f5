/*
 * Carries the single projectCode sent with the process query and converts it to and from a JSON
 * object under the same key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 根据岗位编号查询工序参数
 */
open class ProcessByProjectCodeParams {
    open var projectCode: String = ""  // 岗位code

    open fun toJson(): Any {
        return _uO(
            "projectCode" to projectCode
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeParams {
            return JsonUtils.toModel<ProcessByProjectCodeParams>(json, { ProcessByProjectCodeParams() }, fun(obj: UTSJSONObject, params: ProcessByProjectCodeParams) {
                // A missing or null projectCode becomes an empty string, so the field is never
                // null.
                params.projectCode = obj.getString("projectCode") ?: ""
            })
        }
    }
}
