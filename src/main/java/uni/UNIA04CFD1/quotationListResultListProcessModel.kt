/*
 * Turns one JSON object into a flat model of process identity and check-standard text with no
 * nested lists. It is the innermost level, and quotationListResultListModel.fromJson builds one
 * for each list element.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class quotationListResultListProcessModel {
    open var checkStandard: String = ""
    open var id: Number = 0
    open var procedureId: Number = 0
    open var processCode: String = ""
    open var processName: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): quotationListResultListProcessModel {
            return JsonUtils.toModel(json, { quotationListResultListProcessModel() }) { obj, model ->
                model.checkStandard = obj.getString("checkStandard") ?: ""
                // Absent or null numbers fall back to 0, and strings fall back to an empty string.
                model.id = obj.getNumber("id") ?: 0
                model.procedureId = obj.getNumber("procedureId") ?: 0
                model.processCode = obj.getString("processCode") ?: ""
                model.processName = obj.getString("processName") ?: ""
            }
        }
    }
}
