/*
 * Carries the fields of an ingredient update request between Kotlin properties and JSON. toJson
 * packs every property into one _uO object under the same key name. fromJson hands
 * JsonUtils.toModel a factory for a fresh instance and a lambda that copies each key back. Both
 * directions use identical key strings, so a renamed key must be changed in both places.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UpdateIngredientsParams {
    open var userCode: String = ""          // 用户编码
    open var id: String = ""               // 主键id
    open var purchasedNumber: String = ""   // 需采购数量
    open var unitPrice: Number = 0          // 单价
    open var totalPrice: Number = 0         // 总价
    open var settlementMethod: String = ""  // 结算方式
    open var constructionWorker: String = "" // 施工人员
    open var planArriveDate: String = ""     // 计划到货日期

    /**
     * purchasedNumber goes out as a string while unitPrice and totalPrice go out as numbers.
     * totalPrice is sent as stored; nothing here computes it from the unit price and quantity.
     */
    open fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "id" to id,
            "purchasedNumber" to purchasedNumber,
            "unitPrice" to unitPrice,
            "totalPrice" to totalPrice,
            "settlementMethod" to settlementMethod,
            "constructionWorker" to constructionWorker,
            "planArriveDate" to planArriveDate
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UpdateIngredientsParams {
            return JsonUtils.toModel(json, { UpdateIngredientsParams() }) { obj, params ->
                params.userCode = obj.getString("userCode") ?: ""
                params.id = obj.getString("id") ?: ""
                params.purchasedNumber = obj.getString("purchasedNumber") ?: ""
                params.unitPrice = obj.getNumber("unitPrice") ?: 0
                params.totalPrice = obj.getNumber("totalPrice") ?: 0
                params.settlementMethod = obj.getString("settlementMethod") ?: ""
                params.constructionWorker = obj.getString("constructionWorker") ?: ""
                params.planArriveDate = obj.getString("planArriveDate") ?: ""
            }
        }
    }
}
