/*
 * Holds one title and amount pair of a construction order's amount section, and converts it to and
 * from a UTS JSON object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

//施工单金额部分
open class OrderFormAmountItemModel(
    open var title: String = "",
    open var amount: String = ""
) {
    companion object {
        fun fromJson(json: UTSJSONObject): OrderFormAmountItemModel = JsonUtils.toModel(json, { OrderFormAmountItemModel() }) { it, model ->
            model.title = it.getString("title") ?: ""
            model.amount = it.getString("amount") ?: ""
        }
    }

    /**
     * Writes the same two keys that fromJson reads, so a round trip keeps both values as text.
     */
    open fun toJson(): Any {
        return _uO(
            "title" to this.title,
            "amount" to this.amount,
        )
    }
}
