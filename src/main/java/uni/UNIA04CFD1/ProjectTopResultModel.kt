/*
 * Reads the single outcome string from a result object, defaulting to the empty string when it is
 * absent or null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectTopResultModel {
	open var outcome: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectTopResultModel {
			return JsonUtils.toModel(json, { ProjectTopResultModel() }, { source, model ->
				model.outcome = source.getString("outcome") ?: ""
			})
		}
	}
}
