/*
 * Holds a name and value pair parsed from a UTS JSON object through JsonUtils.toModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderAListModel {
    open var name: String = ""
    open var valus: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderAListModel = JsonUtils.toModel(json, ::WorkOrderAListModel) { obj, model ->
            model.name = obj.getString("name") ?: ""
            // valus is read as a raw value and passed to anyToString, unlike name, which uses
            // getString with an empty default.
            model.valus = anyToString(obj.get("valus"))
        }
    }
}
