/*
 * Turns one element of the material order list response into a flat model whose fields are almost
 * all text, plus one flag and a nested list of steps. fromJson fills the fields through
 * JsonUtils.toModel. Keys that are always text are read with getString, and keys whose JSON type
 * may vary go through anyToString. aList is then built by passing each element of the "aList" key
 * to MaterialOrderStepModel.fromJson. MaterialOrderListResModel calls fromJson once for each
 * element of its inner list.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class MaterialOrderListItemModel {
	/**
	 * Every text field starts as an empty string, so a model made with the no-argument constructor
	 * shows blank values until fromJson sets them.
	 */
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
	/**
	 * Starts false and is the only flag among the fields; fromJson sets it from the "isOverTime"
	 * value instead of copying that value.
	 */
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
	/**
	 * Starts empty; fromJson replaces it with the array that JsonUtils.toList returns for the
	 * "aList" key.
	 */
	var aList: UTSArray<MaterialOrderStepModel> = UTSArray()

	companion object {
		// Builds an item from one list element. Keys read with getString fall back to an empty
		// string when absent. Keys read through anyToString hand over the raw value, whatever
		// its JSON type.
		fun fromJson(json: UTSJSONObject): MaterialOrderListItemModel {
			return JsonUtils.toModel(json, { MaterialOrderListItemModel() }, { obj, model ->
				model.id = anyToString(obj.get("id"))
				model.orderConstructionId = anyToString(obj.get("orderConstructionId"))
				model.materialStr = obj.getString("materialStr") ?: ""
				model.title = obj.getString("title") ?: ""
				model.processName = obj.getString("processName") ?: ""
				model.planArriveDate = anyToString(obj.get("planArriveDate"))
				model.arriveDate = anyToString(obj.get("arriveDate"))
				model.address = obj.getString("address") ?: ""
				model.projectName = obj.getString("projectName") ?: ""
				model.status = anyToString(obj.get("status"))
				model.statusStr = obj.getString("statusStr") ?: ""
				model.settlementMethod = obj.getString("settlementMethod") ?: ""
				model.prepaidPrice = anyToString(obj.get("prepaidPrice"))
				model.totalPrice = anyToString(obj.get("totalPrice"))
				model.planStartDate = anyToString(obj.get("planStartDate"))
				model.duration = anyToString(obj.get("duration"))
				model.number = anyToString(obj.get("number"))
				model.unit = obj.getString("unit") ?: ""
				model.unitPrice = anyToString(obj.get("unitPrice"))
				model.clockDate = anyToString(obj.get("clockDate"))
				model.overTimeDay = anyToString(obj.get("overTimeDay"))
				// The raw value is turned into text first, and isTrueStr then decides the flag
				// from that text.
				model.isOverTime = isTrueStr(anyToString(obj.get("isOverTime")))
				model.browseNum = anyToString(obj.get("browseNum"))
				model.location = obj.getString("location") ?: ""
				model.constructionWorkerUserCode = obj.getString("constructionWorkerUserCode") ?: ""
				model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
				model.createDate = anyToString(obj.get("createDate"))
				model.material = obj.getString("material") ?: ""
				model.materialUserCode = obj.getString("materialUserCode") ?: ""
				model.deliveryName = obj.getString("deliveryName") ?: ""
				model.deliveryPhone = obj.getString("deliveryPhone") ?: ""
				model.commissionRemarks = obj.getString("commissionRemarks") ?: ""
				// Each element under "aList" is handed to MaterialOrderStepModel.fromJson as a
				// UTSJSONObject.
				model.aList = JsonUtils.toList(obj, "aList", fun(item: UTSJSONObject): MaterialOrderStepModel {
					return MaterialOrderStepModel.fromJson(item)
				})
			})
		}
	}
}
