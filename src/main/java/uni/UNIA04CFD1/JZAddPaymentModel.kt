/*
 * Wraps a JZProjectDetailResultModel read from the "result" key of a response.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZAddPaymentModel {
	var result:JZProjectDetailResultModel = JZProjectDetailResultModel()
	companion object {
		fun fromJson(json: UTSJSONObject): JZAddPaymentModel {
			return JsonUtils.toModel(json, { JZAddPaymentModel() }) { json: UTSJSONObject, m: JZAddPaymentModel ->
				val result = json.get("result")
				// Only a non-null result is parsed; otherwise the empty model built with the
				// instance stays in place.
				if (result != null) {
					m.result = JZProjectDetailResultModel.fromJson(result as UTSJSONObject)
				}
			}
		}
	}
}
