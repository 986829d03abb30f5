/*
 * Holds one material line of a work order, filled by fromJson from a UTSJSONObject through
 * JsonUtils.toModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderMaterialModel {
	open var materialStr: String = "";
	open var number: String = "";
	open var unit: String = "";
	open var unitPrice: String = "";
	open var totalPrice: String = "";
	open var realSpecification: String = "";
	open var remark: String = "";
	open var status: String = "";
	open var statusStr: String = "";
	open var checkStatus: String = "";

	companion object {
		/**
		 * Quantity, prices and both status codes are read with get plus anyToString, so a numeric
		 * value still ends up as text. Descriptive keys such as materialStr, unit and remark use
		 * getString with an empty-string fallback.
		 */
		fun fromJson(json: UTSJSONObject): WorkOrderMaterialModel = JsonUtils.toModel(json, { WorkOrderMaterialModel() }, { o, m ->
			m.materialStr = o.getString("materialStr") ?: "";
			m.number = anyToString(o.get("number"));
			m.unit = o.getString("unit") ?: "";
			m.unitPrice = anyToString(o.get("unitPrice"));
			m.totalPrice = anyToString(o.get("totalPrice"));
			m.realSpecification = o.getString("realSpecification") ?: "";
			m.remark = o.getString("remark") ?: "";
			m.status = anyToString(o.get("status"));
			m.statusStr = o.getString("statusStr") ?: "";
			m.checkStatus = anyToString(o.get("checkStatus"));
		});
	}
}
