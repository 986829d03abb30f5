/*
 * Wraps a detail response: MaterialOrderDetailModel.fromJson parses the "result" object. Without
 * that key, result stays a freshly constructed MaterialOrderDetailModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class MaterialOrderModel {
	var result: MaterialOrderDetailModel = MaterialOrderDetailModel()

	companion object {
		fun fromJson(json: UTSJSONObject): MaterialOrderModel {
			return JsonUtils.toModel(json, { MaterialOrderModel() }, { obj, model ->
				val resultVal = obj.get("result")
				if (resultVal != null) {
					model.result = MaterialOrderDetailModel.fromJson(resultVal as UTSJSONObject)
				}
			})
		}
	}
}
