/*
 * Carries the user and commission ids for a commission split request. toJson and fromJson use the
 * same two key names, and an id that getString returns null for becomes an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UserWalletCommissionSplitParams {
    open var userId: String = ""
    open var commissionId: String = ""

    open fun toJson(): Any {
        return _uO(
            "userId" to userId,
            "commissionId" to commissionId
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletCommissionSplitParams {
            return JsonUtils.toModel(json, { UserWalletCommissionSplitParams() }) { obj, params ->
                params.userId = obj.getString("userId") ?: ""
                params.commissionId = obj.getString("commissionId") ?: ""
            }
        }
    }
}
