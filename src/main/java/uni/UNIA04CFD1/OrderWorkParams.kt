/*
 * Holds the project, user and type values for an order process check request, and writes them as a
 * UTS object under matching keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

//Model-施工单工序质检参数模型
open class OrderWorkParams {
    open var projectCode: String = ""
    open var userCode: String = ""
    open var type: String = ""

    open fun toJson(): Any {
        return _uO(
            "projectCode" to this.projectCode,
            "userCode" to this.userCode,
            "type" to this.type,
        )
    }
}
