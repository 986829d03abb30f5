/*
 * Carries a merchant's name and user code copied from a UTS JSON object, with an empty string for
 * either key when getString returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 商家资料模型
 */
open class WorkOrderCommerceModel {
	open var commerceName: String = ""
	open var commerceUserCode: String = ""
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderCommerceModel {
			return JsonUtils.toModel(json, { WorkOrderCommerceModel() }, { obj, model ->
				model.commerceName = obj.getString("commerceName") ?: ""
				model.commerceUserCode = obj.getString("commerceUserCode") ?: ""
			})
		}
	}
}
