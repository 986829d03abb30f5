/*
 * Unwraps a response whose detail sits under a "result" key and passes that inner object to
 * OrderConstructionCheckDetailModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class OrderConstructionCheckDetailResultModel {
    open var result: OrderConstructionCheckDetailModel = OrderConstructionCheckDetailModel()

    companion object {
        fun fromJson(json: UTSJSONObject): OrderConstructionCheckDetailResultModel {
            return JsonUtils.toModel(json, { OrderConstructionCheckDetailResultModel() }) { jsonObj, model ->
                val resultObj = jsonObj.get("result")
                // If "result" is absent, the field keeps its blank default model; a non-null value
                // that is not a UTSJSONObject makes the cast throw.
                if (resultObj != null) {
                    model.result = OrderConstructionCheckDetailModel.fromJson(resultObj as UTSJSONObject)
                }
            }
        }
    }
}
