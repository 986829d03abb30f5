/*
 * Holds one titled group in the process check result, with its nested sub-project entries each
 * parsed by OrderWorkResultSubModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

//施工单质检
open class OrderWorkResultModel {
    open var title: String = ""
    open var orderSubProjectMaps: UTSArray<OrderWorkResultSubModel> = UTSArray<OrderWorkResultSubModel>()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderWorkResultModel = JsonUtils.toModel(json, { OrderWorkResultModel() }) { it, model ->
            model.title = it.getString("title") ?: ""
            // JsonUtils.toList builds the orderSubProjectMaps list by applying the lambda to each
            // element.
            model.orderSubProjectMaps = JsonUtils.toList(it, "orderSubProjectMaps") { org -> OrderWorkResultSubModel.fromJson(org) }
        }
    }
}
