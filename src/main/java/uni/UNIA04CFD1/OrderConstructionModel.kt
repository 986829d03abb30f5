/*
 * Builds one oc object and a list of activity items from JSON, passing each piece to its own
 * model's fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class OrderConstructionModel {
    open var oc: OrderConstructionOCModel = OrderConstructionOCModel()
    open var activityList: UTSArray<OrderConstructionActivityListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderConstructionModel {
            return JsonUtils.toModel(json, { OrderConstructionModel() }) { jsonObj, model ->
                model.activityList = JsonUtils.toList(jsonObj, "activityList") { itemObj ->
                    OrderConstructionActivityListModel.fromJson(itemObj)
                }
                val ocObj = jsonObj.get("oc")
                // A missing "oc" leaves the default empty OrderConstructionOCModel in place, so oc
                // is never null.
                if (ocObj != null) {
                    model.oc = OrderConstructionOCModel.fromJson(ocObj as UTSJSONObject)
                }
            }
        }
    }
}
