/*
 * Holds the msg and success text of a commission split reply. success is kept as a string, not a
 * boolean, so callers compare its text. Absent keys read as empty strings.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UserWalletCommissionSplitResultModel {
    open var msg: String = ""
    open var success: String = ""

    open fun toJson(): Any {
        return _uO(
            "msg" to msg,
            "success" to success
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletCommissionSplitResultModel {
            return JsonUtils.toModel(json, { UserWalletCommissionSplitResultModel() }) { obj, model ->
                model.msg = obj.getString("msg") ?: ""
                model.success = obj.getString("success") ?: ""
            }
        }
    }
}
