/*
 * Holds one person entry of a work order, parsed by fromJson. status and id go through
 * anyToString, while createBy and pic use getString with an empty-string fallback.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderPersonnelModel {
	open var createBy: String = "";
	open var pic: String = "";
	open var status: String = "";
	open var id: String = "";

	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderPersonnelModel = JsonUtils.toModel(json, { WorkOrderPersonnelModel() }, { o, m ->
			m.createBy = o.getString("createBy") ?: "";
			m.pic = o.getString("pic") ?: "";
			m.status = anyToString(o.get("status"));
			m.id = anyToString(o.get("id"));
		});
	}
}
