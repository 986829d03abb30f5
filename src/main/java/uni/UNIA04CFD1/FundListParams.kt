/*
 * Holds projectCode, userCode and payType and converts them in both directions. toJson packs them
 * under the same keys, and fromJson reads those keys back, putting an empty string in place of any
 * null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class FundListParams {
    // 项目编码
    var projectCode: String = ""
    // 用户编码
    var userCode: String = ""
    // 类型
    var payType: String = ""
    /**
     * All three pairs are passed to _uO even when a value is empty, so no key is dropped here.
     */
    fun toJson(): Any {
        return _uO(
            "projectCode" to projectCode,
            "userCode" to userCode,
            "payType" to payType
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): FundListParams {
            return JsonUtils.toModel(
                json,
                { FundListParams() },
                { obj, model ->
                    model.projectCode = obj.getString("projectCode") ?: ""
                    model.userCode = obj.getString("userCode") ?: ""
                    model.payType = obj.getString("payType") ?: ""
                }
            )
        }
    }
}
