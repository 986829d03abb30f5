/*
 * Carries seven string fields for saving an order, and each one starts as an empty string.
 * fromJson copies them from a UTSJSONObject through JsonUtils.toModel. toJson pairs the same seven
 * key names with the current values.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveOrderParams {
    open lateinit var userCode: String
    open lateinit var planStartDate: String
    open lateinit var orderSubProjectId: String
    open lateinit var processCode: String
    open lateinit var checkStandard: String
    open lateinit var isPostpone: String
    open lateinit var id: String
	/**
	 * Every lateinit property gets "" here, so it can be read before fromJson or a caller sets it.
	 */
	init {
		this.userCode = ""
		this.planStartDate = ""
		this.orderSubProjectId = ""
		this.processCode = ""
		this.checkStandard = ""
		this.isPostpone = ""
		this.id = ""
	}
    open fun toJson(): Any {
        return _uO(
            "userCode" to this.userCode,
            "planStartDate" to this.planStartDate,
            "orderSubProjectId" to this.orderSubProjectId,
            "processCode" to this.processCode,
            "checkStandard" to this.checkStandard,
            "isPostpone" to this.isPostpone,
            "id" to this.id
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): SaveOrderParams {
            // When getString gives null, for example for a missing "id", the field becomes "" and
            // does not keep its earlier value.
            return JsonUtils.toModel(json, { SaveOrderParams() }, { json, model ->
                model.userCode = json.getString("userCode") ?: ""
                model.planStartDate = json.getString("planStartDate") ?: ""
                model.orderSubProjectId = json.getString("orderSubProjectId") ?: ""
                model.processCode = json.getString("processCode") ?: ""
                model.checkStandard = json.getString("checkStandard") ?: ""
                model.isPostpone = json.getString("isPostpone") ?: ""
                model.id = json.getString("id") ?: ""
            })
        }
    }
}
