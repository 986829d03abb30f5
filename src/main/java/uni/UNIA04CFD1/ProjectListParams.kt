/*
 * Collects the paging, filter and search values for the post list request and writes all seven
 * into one JSON object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/**
 * 工单拆解页面岗位列表参数
 */
open class ProjectListParams {
    open var userCode: String = ""           // 操作人员编码
    open var constructionStatus: String = ""   // 工单状态
    open var districtCode: String = ""        // 区域编码
    /**
     * pageSize is a string while pageNo is a number, and toJson sends each with its own type, for
     * example "15" and 1.
     */
    open var pageSize: String = "15"            // 分页数量
    open var pageNo: Number = 1   // 分页页数
    open var searchKey: String = ""        // 关键词搜索
    open var type: String = ""

    open fun toJson(): Any {
        return _uO(
            "districtCode" to districtCode,
            "userCode" to userCode,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "searchKey" to searchKey,
            "type" to type,
            "constructionStatus" to constructionStatus
        )
    }
}
