/*
 * Describes one commission entry of a work order and builds it from a UTS JSON object.
 * WorkOrderCommissionModel builds one of these for each element of its commissionList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 工单提佣列表模型
 */
open class WorkOrderCommissionItemModel {
	open var commissionId: String = ""
	open var type: String = ""
	open var linkMan: String = ""
	open var uid: String = ""
	open var withdrawalMoney: String = ""
	open var paymentMethod: String = ""
	open var settlementRemarks: String = ""
	open var commission: String = ""
	open var status: String = ""
	/**
	 * This property is read from the JSON key of the same spelling in fromJson. Renaming the
	 * property does not change which key is parsed, so the key string must stay as it is.
	 */
	open var wxNickNam: String = ""
	open var wxOpenId: String = ""
	open var withdrawalRemarks: String = ""
	open var withdrawalDate: String = ""
	open var outOrderNo: String = ""
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderCommissionItemModel {
			return JsonUtils.toModel(json, { WorkOrderCommissionItemModel() }, { obj, model ->
				model.commissionId = anyToString(obj.get("commissionId"))
				model.type = obj.getString("type") ?: ""
				model.linkMan = obj.getString("linkMan") ?: ""
				model.uid = anyToString(obj.get("uid"))
				model.withdrawalMoney = anyToString(obj.get("withdrawalMoney"))
				model.paymentMethod = obj.getString("paymentMethod") ?: ""
				model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
				model.commission = anyToString(obj.get("commission"))
				model.status = anyToString(obj.get("status"))
				model.wxNickNam = anyToString(obj.get("wxNickNam"))
				model.wxOpenId = anyToString(obj.get("wxOpenId"))
				model.withdrawalRemarks = anyToString(obj.get("withdrawalRemarks"))
				model.withdrawalDate = anyToString(obj.get("withdrawalDate"))
				model.outOrderNo = anyToString(obj.get("outOrderNo"))
			})
		}
	}
}
