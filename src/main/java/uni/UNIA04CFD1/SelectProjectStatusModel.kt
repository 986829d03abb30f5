/*
 * Parses a response with one string field, result, which becomes the empty string when getString
 * yields null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SelectProjectStatusModel {
	var result: String = ""
	
	companion object {
		fun fromJson(json: UTSJSONObject): SelectProjectStatusModel {
			return JsonUtils.toModel(json, { SelectProjectStatusModel() }) { obj, model ->
				model.result = obj.getString("result") ?: ""
			}
		}
	}
}
