/*
 * Holds one inspection record of a work order as strings and builds it from a UTS JSON object.
 * fromJson passes JsonUtils.toModel a factory for a blank instance and a lambda that copies each
 * key onto that instance.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 工单检查模型
 */
open class WorkOrderCheckModel {
	open var id: String = ""
	open var checkBy: String = ""
	open var checkCode: String = ""
	open var checkDate: String = ""
	open var checkImg: String = ""
	open var checkRemarks: String = ""
	open var checkStyle: String = ""
	open var checkVideo: String = ""
	open var status: String = ""
	open var createBy: String = ""
	open var createDate: String = ""
	open var deductionAmount: String = ""
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderCheckModel {
			// The text fields use getString and fall back to an empty string when it returns null.
			// id, checkDate, status, createDate and deductionAmount go through anyToString
			// instead.
			return JsonUtils.toModel(json, { WorkOrderCheckModel() }, { obj, model ->
				model.id = anyToString(obj.get("id"))
				model.checkBy = obj.getString("checkBy") ?: ""
				model.checkCode = obj.getString("checkCode") ?: ""
				model.checkDate = anyToString(obj.get("checkDate"))
				model.checkImg = obj.getString("checkImg") ?: ""
				model.checkRemarks = obj.getString("checkRemarks") ?: ""
				model.checkStyle = obj.getString("checkStyle") ?: ""
				model.checkVideo = obj.getString("checkVideo") ?: ""
				model.status = anyToString(obj.get("status"))
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = anyToString(obj.get("createDate"))
				model.deductionAmount = anyToString(obj.get("deductionAmount"))
			})
		}
	}
}
