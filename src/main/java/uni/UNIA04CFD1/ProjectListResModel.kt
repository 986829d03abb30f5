/*
 * Wraps a paged project list: count is read as a number (0 when null), and list is built by
 * JsonUtils.toList with ProjectListResListModel.fromJson as the converter for each item.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectListResModel {
	open var count: Number = 0
	open var list: UTSArray<ProjectListResListModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectListResModel {
			return JsonUtils.toModel(json, { ProjectListResModel() }, { source, model ->
				model.count = source.getNumber("count") ?: 0
				model.list = JsonUtils.toList(source, "list", { item -> ProjectListResListModel.fromJson(item) })
			})
		}
	}
}
