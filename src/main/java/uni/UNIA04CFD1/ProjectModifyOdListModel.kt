/*
 * Maps one defineCode/defineName pair from JSON for ProjectModifyModel.odlist, with the empty
 * string standing in for any absent or null key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ProjectModifyOdListModel {
	open var defineCode: String = ""
	open var defineName: String = ""

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectModifyOdListModel {
			return JsonUtils.toModel(json, { ProjectModifyOdListModel() }, { source, model ->
				model.defineCode = source.getString("defineCode") ?: ""
				model.defineName = source.getString("defineName") ?: ""
			})
		}
	}
}
