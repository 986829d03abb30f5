/*
 * Reads the values shown before publishing from the response's "result" object. When "result" is
 * missing, every field keeps its empty-string default.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class MaterialOrderPublishShowModel {
	var number: String = ""
	var unit: String = ""
	var unitPrice: String = ""
	var totalPrice: String = ""
	var planStartDate: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): MaterialOrderPublishShowModel {
			return JsonUtils.toModel(json, { MaterialOrderPublishShowModel() }, { obj, model ->
				val resultVal = obj.get("result")
				if (resultVal != null) {
					val resultObj = resultVal as UTSJSONObject
					// Values that may be numbers go through anyToString, while unit is read only
					// as a string and falls back to empty.
					model.number = anyToString(resultObj.get("number"))
					model.unit = resultObj.getString("unit") ?: ""
					model.unitPrice = anyToString(resultObj.get("unitPrice"))
					model.totalPrice = anyToString(resultObj.get("totalPrice"))
					model.planStartDate = anyToString(resultObj.get("planStartDate"))
				}
			})
		}
	}
}
