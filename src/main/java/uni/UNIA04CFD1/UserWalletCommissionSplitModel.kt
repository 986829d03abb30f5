/*
 * Wraps a commission split response whose payload sits under the result key. It converts that
 * payload both ways through the nested result model's own toJson and fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UserWalletCommissionSplitModel {
    open var result: UserWalletCommissionSplitResultModel = UserWalletCommissionSplitResultModel()

    open fun toJson(): Any {
        return _uO(
            "result" to result.toJson()
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UserWalletCommissionSplitModel {
            return JsonUtils.toModel(json, { UserWalletCommissionSplitModel() }) { obj, model ->
                obj.get("result")?.let { 
                    model.result = UserWalletCommissionSplitResultModel.fromJson(it as UTSJSONObject)
                }
            }
        }
    }
}
