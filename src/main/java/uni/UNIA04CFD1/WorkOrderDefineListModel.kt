/*
 * Holds one work order kind as a code and a name read from a UTS JSON object, with an empty string
 * wherever getString returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 工单种类项模型
 */
open class WorkOrderDefineListModel {
	open var defineCode: String = ""
	open var defineName: String = ""
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderDefineListModel {
			return JsonUtils.toModel(json, { WorkOrderDefineListModel() }, { obj, model ->
				model.defineCode = obj.getString("defineCode") ?: ""
				model.defineName = obj.getString("defineName") ?: ""
			})
		}
	}
}
