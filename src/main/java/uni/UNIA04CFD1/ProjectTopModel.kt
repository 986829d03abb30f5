/*
 * Unwraps the result object of a response: a non-null result is cast to UTSJSONObject and parsed,
 * otherwise the empty default ProjectTopResultModel remains.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectTopModel {
	open var result: ProjectTopResultModel = ProjectTopResultModel()

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectTopModel {
			return JsonUtils.toModel(json, { ProjectTopModel() }, { source, model ->
				val result = source.get("result")
				if (result != null) {
					model.result = ProjectTopResultModel.fromJson(result as UTSJSONObject)
				}
			})
		}
	}
}
