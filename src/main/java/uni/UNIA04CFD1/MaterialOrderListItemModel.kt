package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * One row of a material order list. Every text field defaults to an empty string, so a missing key
 * never leaves a null behind.
 */
class MaterialOrderListItemModel {
	var id: String = ""
	var orderConstructionId: String = ""
	var materialStr: String = ""
	var title: String = ""
	var processName: String = ""
	var planArriveDate: String = ""
	var arriveDate: String = ""
	var address: String = ""
	var projectName: String = ""
	var status: String = ""
	var statusStr: String = ""
	var settlementMethod: String = ""
	var prepaidPrice: String = ""
	var totalPrice: String = ""
	var planStartDate: String = ""
	var duration: String = ""
	var number: String = ""
	var unit: String = ""
	var unitPrice: String = ""
	var clockDate: String = ""
	var overTimeDay: String = ""
	var isOverTime: Boolean = false
	var browseNum: String = ""
	var location: String = ""
	var constructionWorkerUserCode: String = ""
	var constructionWorkerName: String = ""
	var createDate: String = ""
	var material: String = ""
	var materialUserCode: String = ""
	var deliveryName: String = ""
	var deliveryPhone: String = ""
	var commissionRemarks: String = ""
	var aList: UTSArray<MaterialOrderStepModel> = UTSArray()

	companion object {
		// Builds an item from one list element. Keys read with getString fall back to an empty
		// string when absent. Keys read through anyToString__1 hand over the raw value, whatever
		// its JSON type.
		fun fromJson(json: UTSJSONObject): MaterialOrderListItemModel {
			return JsonUtils.toModel(json, { MaterialOrderListItemModel() }, { obj, model ->
				model.id = anyToString__1(obj.get("id"))
				model.orderConstructionId = anyToString__1(obj.get("orderConstructionId"))
				model.materialStr = obj.getString("materialStr") ?: ""
				model.title = obj.getString("title") ?: ""
				model.processName = obj.getString("processName") ?: ""
				model.planArriveDate = anyToString__1(obj.get("planArriveDate"))
				model.arriveDate = anyToString__1(obj.get("arriveDate"))
				model.address = obj.getString("address") ?: ""
				model.projectName = obj.getString("projectName") ?: ""
				model.status = anyToString__1(obj.get("status"))
				model.statusStr = obj.getString("statusStr") ?: ""
				model.settlementMethod = obj.getString("settlementMethod") ?: ""
				model.prepaidPrice = anyToString__1(obj.get("prepaidPrice"))
				model.totalPrice = anyToString__1(obj.get("totalPrice"))
				model.planStartDate = anyToString__1(obj.get("planStartDate"))
				model.duration = anyToString__1(obj.get("duration"))
				model.number = anyToString__1(obj.get("number"))
				model.unit = obj.getString("unit") ?: ""
				model.unitPrice = anyToString__1(obj.get("unitPrice"))
				model.clockDate = anyToString__1(obj.get("clockDate"))
				model.overTimeDay = anyToString__1(obj.get("overTimeDay"))
				// The raw value is turned into text first, and isTrueStr__1 then decides the flag
				// from that text.
				model.isOverTime = isTrueStr__1(anyToString__1(obj.get("isOverTime")))
				model.browseNum = anyToString__1(obj.get("browseNum"))
				model.location = obj.getString("location") ?: ""
				model.constructionWorkerUserCode = obj.getString("constructionWorkerUserCode") ?: ""
				model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
				model.createDate = anyToString__1(obj.get("createDate"))
				model.material = obj.getString("material") ?: ""
				model.materialUserCode = obj.getString("materialUserCode") ?: ""
				model.deliveryName = obj.getString("deliveryName") ?: ""
				model.deliveryPhone = obj.getString("deliveryPhone") ?: ""
				model.commissionRemarks = obj.getString("commissionRemarks") ?: ""
				// Each element under aList becomes a MaterialOrderStepModel through its own
				// fromJson.
				model.aList = JsonUtils.toList(obj, "aList", fun(item: UTSJSONObject): MaterialOrderStepModel {
					return MaterialOrderStepModel.fromJson(item)
				})
			})
		}
	}
}
