/*
 * Holds one detail line of a modification as five strings: amount, amount type code, description,
 * modification code and id. fromJson reads each one with getString and an empty-string fallback.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ModifyListListDetailModel {

    //不可为null|金额
    open var amount: String = ""

    //不可为null|金额类型 01：金额，02：价格，03：数量
    open var amountType: String = ""

    //明细描述
    open var content: String = ""

    //乙方调整id
    open var modifyCode: String = ""

    //id
    open var uid: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ModifyListListDetailModel {
            return JsonUtils.toModel(json, { ModifyListListDetailModel() }, { obj, model ->
                model.amount = obj.getString("amount") ?: ""
                // The type codes such as "01" are kept as text, so their leading zeros are
                // preserved.
                model.amountType = obj.getString("amountType") ?: ""
                model.content = obj.getString("content") ?: ""
                model.modifyCode = obj.getString("modifyCode") ?: ""
                model.uid = obj.getString("uid") ?: ""
            })
        }
    }
}
