/*
 * Reads an area's name and code from a JSON object through JsonUtils.toModel, using "" for each
 * when getString returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class FindAreaListModel {
	open var code: String = ""
	open var name: String = ""
	companion object {
		fun fromJson(json: UTSJSONObject): FindAreaListModel {
			return JsonUtils.toModel(json, { FindAreaListModel() }, fun(obj: UTSJSONObject, fd: FindAreaListModel) {
				fd.name = obj.getString("name") ?: "";
				fd.code = obj.getString("code") ?: "";
			})
		}
	}
}
