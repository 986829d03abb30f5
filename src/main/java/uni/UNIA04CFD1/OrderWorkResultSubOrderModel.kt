/*
 * Groups work entries under a process name. fromJson reads "processName" with an empty-string
 * fallback, then uses JsonUtils.toList to turn each element of "dOrderConstructionWorkList" into
 * an entry through OrderWorkResultSubOrderListModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class OrderWorkResultSubOrderModel {
    open var processName: String = ""
    open var dOrderConstructionWorkList: UTSArray<OrderWorkResultSubOrderListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderWorkResultSubOrderModel = JsonUtils.toModel(json, { OrderWorkResultSubOrderModel() }) { obj, inst ->
            inst.processName = obj.getString("processName") ?: ""
            inst.dOrderConstructionWorkList = JsonUtils.toList<OrderWorkResultSubOrderListModel>(obj, "dOrderConstructionWorkList") { subItem -> OrderWorkResultSubOrderListModel.fromJson(subItem) }
        }
    }
}
