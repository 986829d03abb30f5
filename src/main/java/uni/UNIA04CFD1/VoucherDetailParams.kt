/*
 * Carries the user code and voucher id for a detail request; toJson and fromJson use the same two
 * keys, so the pair round-trips unchanged.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 签证单-详情 参数
 */
open class VoucherDetailParams {
    open var userCode: String = "" // 用户编码
    open var id: Number = 0 // 签证单id

    open fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "id" to id
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherDetailParams {
            return JsonUtils.toModel(json, { VoucherDetailParams() }) { obj, model ->
                model.userCode = obj.getString("userCode") ?: ""
                // A missing or null id becomes 0, so callers cannot tell an absent id from an
                // explicit zero.
                model.id = obj.getNumber("id") ?: 0
            }
        }
    }
}
