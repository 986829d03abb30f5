/*
 * Carries a designer's name and user code copied from a UTS JSON object, with an empty string
 * standing in whenever getString returns null for either key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 设计师资料模型
 */
open class WorkOrderDesignerModel {
	open var designerName: String = ""
	open var designerUserCode: String = ""
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderDesignerModel {
			return JsonUtils.toModel(json, { WorkOrderDesignerModel() }, { obj, model ->
				model.designerName = obj.getString("designerName") ?: ""
				model.designerUserCode = obj.getString("designerUserCode") ?: ""
			})
		}
	}
}
