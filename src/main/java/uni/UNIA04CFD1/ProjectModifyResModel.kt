/*
 * Unwraps the projectModify object of a response. When that key is null or absent, the default
 * empty ProjectModifyModel stays; otherwise the value is cast to UTSJSONObject and parsed.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectModifyResModel {
	open var projectModify: ProjectModifyModel = ProjectModifyModel()

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectModifyResModel {
			return JsonUtils.toModel(json, { ProjectModifyResModel() }, { source, model ->
				val projectModify = source.get("projectModify")
				if (projectModify != null) {
					model.projectModify = ProjectModifyModel.fromJson(projectModify as UTSJSONObject)
				}
			})
		}
	}
}
