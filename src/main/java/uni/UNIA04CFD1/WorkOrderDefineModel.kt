/*
 * Wraps the list of work order kinds. fromJson reads the defineList key and builds a
 * WorkOrderDefineListModel from each element through JsonUtils.toList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工单种类模型
 */
open class WorkOrderDefineModel {
	open var defineList: UTSArray<WorkOrderDefineListModel> = UTSArray()
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderDefineModel {
			return JsonUtils.toModel(json, { WorkOrderDefineModel() }, { obj, model ->
				model.defineList = JsonUtils.toList(obj, "defineList") { item -> WorkOrderDefineListModel.fromJson(item) }
			})
		}
	}
}
