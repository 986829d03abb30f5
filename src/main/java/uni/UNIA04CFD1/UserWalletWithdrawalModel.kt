/*
 * Wraps a withdrawal response and hands the payload under result to the nested result model in
 * both directions.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UserWalletWithdrawalModel {
    open var result: UserWalletWithdrawalResultModel = UserWalletWithdrawalResultModel()

    open fun toJson(): Any {
        return _uO(
            "result" to result.toJson(),
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletWithdrawalModel {
            return JsonUtils.toModel(json, { UserWalletWithdrawalModel() }) { obj, model ->
                obj.get("result")?.let { 
                    model.result = UserWalletWithdrawalResultModel.fromJson(it as UTSJSONObject)
                }
            }
        }
    }
}
