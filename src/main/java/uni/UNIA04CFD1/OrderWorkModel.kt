/*
 * Holds the top of a parsed order process check response, which is the list of result groups, each
 * read through OrderWorkResultModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

//Model-施工单工序质检
open class OrderWorkModel {
    open var result: UTSArray<OrderWorkResultModel> = UTSArray<OrderWorkResultModel>()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderWorkModel = JsonUtils.toModel(json, { OrderWorkModel() }) { it, model ->
            model.result = JsonUtils.toList(it, "result") { org -> OrderWorkResultModel.fromJson(org) }
        }
    }
}
