/*
 * Holds the details of one project: five string fields plus two nested lists. fromJson fills the
 * strings with empty-string fallbacks and builds explain and odlist through JsonUtils.toList,
 * passing each element type's fromJson as the converter.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectModifyModel {
	open var name: String = ""
	open var customerName: String = ""
	open var mobilePhone: String = ""
	open var projectCode: String = ""
	open var projectNumber: String = ""
	/**
	 * Both lists start as empty arrays, so a bare instance has non-null lists to read.
	 */
	open var explain: UTSArray<ProjectModifyExplainModel> = UTSArray()
	open var odlist: UTSArray<ProjectModifyOdListModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): ProjectModifyModel {
			return JsonUtils.toModel(json, { ProjectModifyModel() }, { source, model ->
				model.name = source.getString("name") ?: ""
				model.customerName = source.getString("customerName") ?: ""
				model.mobilePhone = source.getString("mobilePhone") ?: ""
				model.projectCode = source.getString("projectCode") ?: ""
				model.projectNumber = source.getString("projectNumber") ?: ""
				model.explain = JsonUtils.toList(source, "explain", { item -> ProjectModifyExplainModel.fromJson(item) })
				model.odlist = JsonUtils.toList(source, "odlist", { item -> ProjectModifyOdListModel.fromJson(item) })
			})
		}
	}
}
