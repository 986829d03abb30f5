/*
 * Outcome of a delete call: a success flag and a message. fromJson reads both, and toJson writes
 * both back under the same keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DeleteOrderConstructionWorkResultModel {
    open var success: Boolean = false
    open var msg: String = ""

    open fun toJson(): Any {
        return _uO(
    		"success" to success,
    		"msg" to msg
    	)
    }

    companion object {
        fun fromJson(json: UTSJSONObject): DeleteOrderConstructionWorkResultModel {
            return JsonUtils.toModel(json, { DeleteOrderConstructionWorkResultModel() }) { obj, model ->
                model.success = obj.getBoolean("success") ?: false
                // A missing or null "msg" becomes an empty string, just as a missing "success"
                // becomes false.
                model.msg = obj.getString("msg") ?: ""
            }
        }
    }

}
