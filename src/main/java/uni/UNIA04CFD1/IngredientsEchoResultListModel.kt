/*
 * Describes one material line (codes, names, quantities, prices, dates and status) and builds it
 * from a JSON object. Each field starts at an empty string or zero. fromJson assigns every field,
 * falling back to that same default whenever a lookup yields null, so no field is left null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class IngredientsEchoResultListModel {
	/**
	 * Quantity fields are strings here, unlike the price fields, so arithmetic on them needs
	 * parsing first.
	 */
	open var actualNumber: String = ""
	open var checkBy: String = ""
	/**
	 * Kept as a raw number; no date value is built here.
	 */
	open var checkDate: Number = 0
	open var constructionSite: String = ""
	open var constructionSiteName: String = ""
	open var constructionWorker: String = ""
	open var constructionWorkerName: String = ""
	open var createBy: String = ""
	open var createDate: Number = 0
	/**
	 * id is numeric here, while IngredientsEchoParams sends id as a string.
	 */
	open var id: Number = 0
	open var materialCode: String = ""
	open var materialName: String = ""
	open var number: String = ""
	open var planArriveDate: Number = 0
	open var prepaidPrice: Number = 0
	open var projectCode: String = ""
	open var purchasedNumber: String = ""
	open var settlementMethod: String = ""
	open var status: String = ""
	open var statusStr: String = ""
	/**
	 * Stored exactly as received; nothing here checks it against unitPrice and a quantity.
	 */
	open var totalPrice: Number = 0
	open var unit: String = ""
	open var unitPrice: Number = 0
	open var usedNumber: String = ""

	companion object {
		/**
		 * Passes JsonUtils.toModel a factory for a blank model and a callback that copies each key
		 * into it.
		 */
		fun fromJson(json: UTSJSONObject): IngredientsEchoResultListModel {
			return JsonUtils.toModel(json, fun(): IngredientsEchoResultListModel {
				return IngredientsEchoResultListModel()
			}
			, fun(obj, model){
				model.actualNumber = obj.getString("actualNumber") ?: ""
				model.checkBy = obj.getString("checkBy") ?: ""
				// Numeric fields use getNumber and text fields use getString, each with an elvis
				// fallback to 0 or "".
				model.checkDate = obj.getNumber("checkDate") ?: 0
				model.constructionSite = obj.getString("constructionSite") ?: ""
				model.constructionSiteName = obj.getString("constructionSiteName") ?: ""
				model.constructionWorker = obj.getString("constructionWorker") ?: ""
				model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getNumber("createDate") ?: 0
				model.id = obj.getNumber("id") ?: 0
				model.materialCode = obj.getString("materialCode") ?: ""
				model.materialName = obj.getString("materialName") ?: ""
				model.number = obj.getString("number") ?: ""
				model.planArriveDate = obj.getNumber("planArriveDate") ?: 0
				model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
				model.projectCode = obj.getString("projectCode") ?: ""
				model.purchasedNumber = obj.getString("purchasedNumber") ?: ""
				model.settlementMethod = obj.getString("settlementMethod") ?: ""
				model.status = obj.getString("status") ?: ""
				model.statusStr = obj.getString("statusStr") ?: ""
				model.totalPrice = obj.getNumber("totalPrice") ?: 0
				model.unit = obj.getString("unit") ?: ""
				model.unitPrice = obj.getNumber("unitPrice") ?: 0
				model.usedNumber = obj.getString("usedNumber") ?: ""
			}
			)
		}
	}
}
