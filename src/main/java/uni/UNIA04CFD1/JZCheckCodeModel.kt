/*
 * Reads the single success string from a UTSJSONObject, falling back to an empty string when
 * getString yields null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZCheckCodeModel {
	var success:String = ""
	companion object {
		fun fromJson(json: UTSJSONObject): JZCheckCodeModel {
			return JsonUtils.toModel(json, { JZCheckCodeModel() }) { json1: UTSJSONObject, m: JZCheckCodeModel ->
				m.success = json1.getString("success") ?: ""
			}
		}
	}
}
