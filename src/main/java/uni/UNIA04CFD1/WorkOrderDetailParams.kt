/*
 * Holds three identifiers for a work-order detail request. toJson puts them into a UTS object
 * keyed by the property names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/**
 * 工单详情参数
 */
class WorkOrderDetailParams {
    var userCode: String = ""; //登陆人

    var id: String = ""; //主订单ID

    var orderConstructionWorkId: String = ""; //订单ID

    fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "id" to id,
            "orderConstructionWorkId" to orderConstructionWorkId
        )
    }
}
