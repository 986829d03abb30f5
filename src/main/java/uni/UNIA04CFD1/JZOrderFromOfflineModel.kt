/*
 * Carries one Boolean flag and converts it to and from UTSJSONObject form under the key result.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFromOfflineModel {

	var result : Boolean = false

	constructor() {}

	fun toJson(): Any {
		return _uO("result" to this.result)
	}

	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFromOfflineModel {
			return JsonUtils.toModel(json, { JZOrderFromOfflineModel() }, fun(obj: UTSJSONObject, model: JZOrderFromOfflineModel) {
				// A missing or null result becomes false, so it cannot be told apart from an
				// explicit false.
				model.result = obj.getBoolean("result") ?: false
			})
		}
	}
}
