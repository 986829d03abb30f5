/*
 * Represents a work order's commission settlement. Scalar fields are copied from a UTS JSON
 * object, and the nested commissionList is turned into WorkOrderCommissionItemModel instances, so
 * parsing one settlement also parses all of its entries.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工单提佣模型
 */
open class WorkOrderCommissionModel {
	open var commissionId: String = ""
	open var createBy: String = ""
	open var withdrawalMoney: String = ""
	open var settlementRemarks: String = ""
	open var paymentMethod: String = ""
	open var commission: String = ""
	open var punishMoney: String = ""
	open var createDate: String = ""
	open var status: String = ""
	open var settlementStatusStr: String = ""
	/**
	 * Starts as an empty array, so a model created by the constructor alone still has a list that
	 * can be iterated.
	 */
	open var commissionList: UTSArray<WorkOrderCommissionItemModel> = UTSArray()
	
	constructor() {}
	
	/**
	 * 从JSON对象创建模型实例
	 */
	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderCommissionModel {
			return JsonUtils.toModel(json, { WorkOrderCommissionModel() }, { obj, model ->
				model.commissionId = anyToString(obj.get("commissionId"))
				model.createBy = obj.getString("createBy") ?: ""
				model.withdrawalMoney = anyToString(obj.get("withdrawalMoney"))
				model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
				model.paymentMethod = obj.getString("paymentMethod") ?: ""
				model.commission = anyToString(obj.get("commission"))
				model.punishMoney = anyToString(obj.get("punishMoney"))
				model.createDate = anyToString(obj.get("createDate"))
				model.status = anyToString(obj.get("status"))
				model.settlementStatusStr = obj.getString("settlementStatusStr") ?: ""
				// JsonUtils.toList reads the commissionList key from the same object and applies
				// WorkOrderCommissionItemModel.fromJson to each element it yields.
				model.commissionList = JsonUtils.toList(obj, "commissionList") { item -> WorkOrderCommissionItemModel.fromJson(item) }
			})
		}
	}
}
