/*
 * Holds the reply to a withdrawal request: the message, the success flag as text, the type, the
 * attention text and the commission id. toJson emits all five keys. fromJson copies them back,
 * with an empty string for any that getString returns null for.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UserWalletWithdrawalResultModel {
    open var msg: String = ""
    open var success: String = ""
    open var type: String = ""
    open var attention: String = ""
    open var commissionId: String = ""

    open fun toJson(): Any {
        // Every key is written even when empty.
        return _uO(
            "msg" to msg,
            "success" to success,
            "type" to type,
            "attention" to attention,
            "commissionId" to commissionId,
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletWithdrawalResultModel {
            return JsonUtils.toModel(json, { UserWalletWithdrawalResultModel() }) { obj, model ->
                model.msg = obj.getString("msg") ?: ""
                model.success = obj.getString("success") ?: ""
                model.type = obj.getString("type") ?: ""
                model.attention = obj.getString("attention") ?: ""
                model.commissionId = obj.getString("commissionId") ?: ""
            }
        }
    }
}
