/*
 * Holds the commission and settlement details that a work record carries in its commission field.
 * fromJson fills a fresh instance from JSON through JsonUtils.toModel, copying each key into the
 * field of the same name as a string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * Every field starts as an empty string, so an instance built directly, without fromJson, can be
 * read without null checks.
 */
open class OrderConstructionOCcommissionModel {

    open var checkBy: String = "";
    open var commissionId: String = "";
    open var notes: String = "";
    open var settlementStatusStr: String = "";
    open var wxOpenId: String = "";
    open var withdrawalRemarks: String = "";
    open var check: String = "";
    open var checkDate: String = "";
    open var settlementCode: String = "";
    open var outOrderNo: String = "";
    open var createBy: String = "";
    open var wxNickName: String = "";
    open var withdrawalMoney: String = "";
    open var settlementRemarks: String = "";
    open var paymentMethod: String = "";
    open var commission: String = "";
    open var punishMoney: String = "";
    open var createDate: String = "";
    open var status: String = "";

    companion object {
        /**
         * Every key is read with getString and falls back to an empty string, so a missing key, a
         * null value and an empty value all end up as the same empty text and can't be told apart
         * afterwards.
         */
        fun fromJson(json: UTSJSONObject): OrderConstructionOCcommissionModel {
            return JsonUtils.toModel(
                json,
                { OrderConstructionOCcommissionModel() },
                { obj, model ->
                    model.checkBy = obj.getString("checkBy") ?: ""
                    model.commissionId = obj.getString("commissionId") ?: ""
                    model.notes = obj.getString("notes") ?: ""
                    model.settlementStatusStr = obj.getString("settlementStatusStr") ?: ""

                    model.wxOpenId = obj.getString("wxOpenId") ?: ""
                    model.withdrawalRemarks = obj.getString("withdrawalRemarks") ?: ""
                    model.check = obj.getString("check") ?: ""
                    model.checkDate = obj.getString("checkDate") ?: ""

                    model.settlementCode = obj.getString("settlementCode") ?: ""
                    model.outOrderNo = obj.getString("outOrderNo") ?: ""
                    model.createBy = obj.getString("createBy") ?: ""
                    model.wxNickName = obj.getString("wxNickName") ?: ""

                    // Amounts such as withdrawalMoney, commission and punishMoney are kept as
                    // text, so callers must parse them before doing arithmetic.
                    model.withdrawalMoney = obj.getString("withdrawalMoney") ?: ""
                    model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
                    model.paymentMethod = obj.getString("paymentMethod") ?: ""
                    model.commission = obj.getString("commission") ?: ""

                    model.punishMoney = obj.getString("punishMoney") ?: ""
                    model.createDate = obj.getString("createDate") ?: ""
                    model.status = obj.getString("status") ?: ""

                }
            )
        }
    }
}
