/*
 * Holds one work order row from a list response and builds it from a UTSJSONObject through the
 * companion fromJson. fromJson gives JsonUtils.toModel a factory for a blank model and a block
 * that copies keys of o onto m. It then fills aList by mapping the nested "aList" array through
 * WorkOrderStepModel.fromJson. Every field has a non-null default, so a new instance is usable
 * before any parsing happens.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class WorkOrderListItemModel {
	open var id: String = "";
	open var name: String = "";
	open var address: String = "";
	open var status: String = "";
	open var statusStr: String = "";
	open var settlementMethod: String = "";
	open var prepaidPrice: String = "";
	open var totalPrice: String = "";
	open var planStartDate: String = "";
	open var duration: String = "";
	open var number: String = "";
	open var unit: String = "";
	open var unitPrice: String = "";
	open var constructionWorkerName: String = "";
	open var constructionWorker: String = "";
	open var constructionWorkerUserCode: String = "";
	open var clockDate: String = "";
	open var overTimeDay: String = "";
	/**
	 * This is the only Boolean field in the row. fromJson fills it by turning the raw value into
	 * text and handing that text to isTrueStr.
	 */
	open var isOverTime: Boolean = false;
	open var location: String = "";
	open var createDate: String = "";
	open var processName: String = "";
	open var projectName: String = "";
	open var procedureName: String = "";
	open var schedule: String = "";
	open var type: String = "";
	open var orderConstructionWorkId: String = "";
	open var commissionRemarks: String = "";
	/**
	 * The step list of this order starts as an empty array. fromJson replaces it as a whole rather
	 * than appending to it.
	 */
	open var aList: UTSArray<WorkOrderStepModel> = UTSArray<WorkOrderStepModel>();

	companion object {
		/**
		 * Two read styles are mixed here. Plain text keys use getString and fall back to an empty
		 * string when it yields null. Keys that may hold numbers, dates or ids are read with get
		 * and passed through anyToString.
		 */
		fun fromJson(json: UTSJSONObject): WorkOrderListItemModel = JsonUtils.toModel(json, { WorkOrderListItemModel() }, { o, m ->
			m.id = anyToString(o.get("id"));
			m.name = o.getString("name") ?: "";
			m.address = o.getString("address") ?: "";
			m.status = anyToString(o.get("status"));
			m.statusStr = o.getString("statusStr") ?: "";
			m.settlementMethod = o.getString("settlementMethod") ?: "";
			m.prepaidPrice = anyToString(o.get("prepaidPrice"));
			m.totalPrice = anyToString(o.get("totalPrice"));
			m.planStartDate = anyToString(o.get("planStartDate"));
			m.duration = anyToString(o.get("duration"));
			m.number = anyToString(o.get("number"));
			m.unit = o.getString("unit") ?: "";
			m.unitPrice = anyToString(o.get("unitPrice"));
			m.constructionWorkerName = o.getString("constructionWorkerName") ?: "";
			m.constructionWorker = anyToString(o.get("constructionWorker"));
			m.constructionWorkerUserCode = o.getString("constructionWorkerUserCode") ?: "";
			m.clockDate = anyToString(o.get("clockDate"));
			m.overTimeDay = anyToString(o.get("overTimeDay"));
			// The value is converted in two stages: first raw value to text, then text to Boolean
			// by isTrueStr.
			m.isOverTime = isTrueStr(anyToString(o.get("isOverTime")));
			m.location = o.getString("location") ?: "";
			m.createDate = anyToString(o.get("createDate"));
			m.processName = o.getString("processName") ?: "";
			m.projectName = o.getString("projectName") ?: "";
			m.procedureName = o.getString("procedureName") ?: "";
			m.schedule = anyToString(o.get("schedule"));
			m.type = o.getString("type") ?: "";
			m.orderConstructionWorkId = anyToString(o.get("orderConstructionWorkId"));
			m.commissionRemarks = anyToString(o.get("commissionRemarks"));
			// Each element of the nested "aList" array is built by WorkOrderStepModel.fromJson,
			// and the result takes the place of the default empty array.
			m.aList = JsonUtils.toList(o, "aList", { what -> WorkOrderStepModel.fromJson(what) });
		});
	}
}
