/*
 * Holds one modification line of content, amount and amount type, all strings. SaveModifyParams
 * serializes it through toJson as an entry of its list.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

class SaveModifyDetailParams {
    var content: String = ""
    var amount: String = ""
    var amountType: String = ""


    fun toJson(): Any {
        return _uO(
            "content" to content
            , "amount" to amount
            , "amountType" to amountType
        )
    }
}
