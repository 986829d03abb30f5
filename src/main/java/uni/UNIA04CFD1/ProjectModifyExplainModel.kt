/*
 * Maps one code/name pair from JSON, used as an element of ProjectModifyModel.explain; either key,
 * when absent or null, becomes the empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectModifyExplainModel {
	open var code: String = ""
	open var name: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectModifyExplainModel {
			return JsonUtils.toModel(json, { ProjectModifyExplainModel() }, { source, model ->
				model.code = source.getString("code") ?: ""
				model.name = source.getString("name") ?: ""
			})
		}
	}
}
