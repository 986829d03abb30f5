/*
 * Holds the three request values for the process list and writes them into one JSON object; it has
 * no fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/**
 * 工单拆解工序参数
 */
open class ProcessListParams {
    open var userCode: String = ""           // 操作人员编码
    open var projectCode: String = ""        // 岗位编码
    open var orderSubProjectId: String = ""  // 工序id

    open fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "projectCode" to projectCode,
            "orderSubProjectId" to orderSubProjectId
        )
    }
}
