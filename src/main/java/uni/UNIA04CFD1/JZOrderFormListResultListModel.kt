/*
 * Holds one order entry of a list result as mutable, non-null fields and converts it to and from
 * UTSJSONObject form. fromJson passes JsonUtils.toModel a factory for a blank instance and a
 * lambda that copies each key into the matching field. When a getter returns null, the lambda
 * substitutes "", 0 or false. toJson writes the same keys back through _uO. A new field must
 * therefore be declared here and added to both toJson and fromJson under one identical key, or it
 * drops out of the round trip.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Every field starts at "", 0 or false, so an instance made with the no-argument constructor is
 * already complete and toJson has no null value to write.
 */
class JZOrderFormListResultListModel {

	var code : String = ""
	var commissionRemarks : String = ""
	var constructionId : Number = 0
	var createBy : String = ""
	var createDate : Number = 0
	var duration : Number = 0
	/**
	 * After fromJson, a record that lacks id cannot be told apart from one whose id is 0.
	 */
	var id : Number = 0
	var img : String = ""
	var ingredientsId : Number = 0
	var isDelete : String = ""
	var isSave : String = ""
	var name : String = ""
	var number : String = ""
	/**
	 * This value is kept as one String and read with getString; nothing here parses it into a
	 * list.
	 */
	var ocPersonnelList : String = ""
	var pageNo : Number = 0
	var pageSize : Number = 0
	var prepaidPrice : Number = 0
	var projectCode : String = ""
	var reporter : String = ""
	var schedule : Number = 0
	var settlementMethod : String = ""
	var share : Boolean = false
	var source : String = ""
	var status : String = ""
	var statusStr : String = ""
	var title : String = ""
	var totalPrice : Number = 0
	var type : String = ""
	var unit : String = ""
	var unitPrice : Number = 0
	var updateBy : String = ""
	var updateDate : Number = 0
	var video : String = ""
	var clockDate : Number = 0
	var completionDate : Number = 0
	var constructionWorker : String = ""
	/**
	 * This id is a String, while constructionId, id and ingredientsId are Numbers, so fromJson
	 * reads it with getString.
	 */
	var orderSubProjectId : String = ""
	var planStartDate : Number = 0
	var processName : String = ""
	var projectName : String = ""
	var sharZid : String = ""

	constructor() {}

	/**
	 * Key names match those fromJson reads. For example, a model with id 7 and name "A" yields an
	 * object where id is 7, name is "A" and every other key carries its current value or default.
	 */
	fun toJson(): Any {
		return _uO("code" to this.code, "commissionRemarks" to this.commissionRemarks, "constructionId" to this.constructionId, "createBy" to this.createBy, "createDate" to this.createDate, "duration" to this.duration, "id" to this.id, "img" to this.img, "ingredientsId" to this.ingredientsId, "isDelete" to this.isDelete, "isSave" to this.isSave, "name" to this.name, "number" to this.number, "ocPersonnelList" to this.ocPersonnelList, "pageNo" to this.pageNo, "pageSize" to this.pageSize, "prepaidPrice" to this.prepaidPrice, "projectCode" to this.projectCode, "reporter" to this.reporter, "schedule" to this.schedule, "settlementMethod" to this.settlementMethod, "share" to this.share, "source" to this.source, "status" to this.status, "statusStr" to this.statusStr, "title" to this.title, "totalPrice" to this.totalPrice, "type" to this.type, "unit" to this.unit, "unitPrice" to this.unitPrice, "updateBy" to this.updateBy, "updateDate" to this.updateDate, "video" to this.video, "clockDate" to this.clockDate, "completionDate" to this.completionDate, "constructionWorker" to this.constructionWorker, "orderSubProjectId" to this.orderSubProjectId, "planStartDate" to this.planStartDate, "processName" to this.processName, "projectName" to this.projectName, "sharZid" to this.sharZid)
	}

	companion object {
		/**
		 * For input {"id": 5, "share": true}, the result has id 5 and share true. The string
		 * fields are "" and the other numbers are 0.
		 */
		fun fromJson(json: UTSJSONObject): JZOrderFormListResultListModel {
			return JsonUtils.toModel(json, { JZOrderFormListResultListModel() }, fun(obj: UTSJSONObject, model: JZOrderFormListResultListModel) {
				model.code = obj.getString("code") ?: ""
				model.commissionRemarks = obj.getString("commissionRemarks") ?: ""
				model.constructionId = obj.getNumber("constructionId") ?: 0
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getNumber("createDate") ?: 0
				model.duration = obj.getNumber("duration") ?: 0
				model.id = obj.getNumber("id") ?: 0
				model.img = obj.getString("img") ?: ""
				model.ingredientsId = obj.getNumber("ingredientsId") ?: 0
				model.isDelete = obj.getString("isDelete") ?: ""
				model.isSave = obj.getString("isSave") ?: ""
				model.name = obj.getString("name") ?: ""
				model.number = obj.getString("number") ?: ""
				model.ocPersonnelList = obj.getString("ocPersonnelList") ?: ""
				model.pageNo = obj.getNumber("pageNo") ?: 0
				model.pageSize = obj.getNumber("pageSize") ?: 0
				model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
				model.projectCode = obj.getString("projectCode") ?: ""
				model.reporter = obj.getString("reporter") ?: ""
				model.schedule = obj.getNumber("schedule") ?: 0
				model.settlementMethod = obj.getString("settlementMethod") ?: ""
				// share is the only Boolean field, and a missing or null value falls back to
				// false.
				model.share = obj.getBoolean("share") ?: false
				model.source = obj.getString("source") ?: ""
				model.status = obj.getString("status") ?: ""
				model.statusStr = obj.getString("statusStr") ?: ""
				model.title = obj.getString("title") ?: ""
				model.totalPrice = obj.getNumber("totalPrice") ?: 0
				model.type = obj.getString("type") ?: ""
				model.unit = obj.getString("unit") ?: ""
				model.unitPrice = obj.getNumber("unitPrice") ?: 0
				model.updateBy = obj.getString("updateBy") ?: ""
				model.updateDate = obj.getNumber("updateDate") ?: 0
				model.video = obj.getString("video") ?: ""
				model.clockDate = obj.getNumber("clockDate") ?: 0
				model.completionDate = obj.getNumber("completionDate") ?: 0
				model.constructionWorker = obj.getString("constructionWorker") ?: ""
				model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
				model.planStartDate = obj.getNumber("planStartDate") ?: 0
				model.processName = obj.getString("processName") ?: ""
				model.projectName = obj.getString("projectName") ?: ""
				model.sharZid = obj.getString("sharZid") ?: ""
			})
		}
	}
}
