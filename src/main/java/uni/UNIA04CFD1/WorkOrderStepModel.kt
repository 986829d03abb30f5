/*
 * Holds one step of a work order: a name and whether it is done.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderStepModel {
	open var name: String = "";
	open var done: Boolean = false;

	companion object {
		fun fromJson(json: UTSJSONObject): WorkOrderStepModel = JsonUtils.toModel(json, { WorkOrderStepModel() }, { o, m ->
			m.name = o.getString("name") ?: "";
			// done is read from the key "valus", turned into text, and then converted to a Boolean
			// by isTrueStr.
			m.done = isTrueStr(anyToString(o.get("valus")));
		});
	}
}
