/*
 * Holds one flat ingredient entry that fromJson fills field by field. When a getter yields null,
 * text fields fall back to an empty string, numeric fields to 0 and share to false. Quantities
 * such as actualNumber, purchasedNumber and number are kept as text, while id, createDate and the
 * price fields are Number.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class IngredientsListResultListModel {
    /**
     * Declared first but assigned near the end of fromJson. Order inside the lambda does not
     * matter, because each key is read independently.
     */
    var share: Boolean = false
    var actualNumber: String = ""
    var purchasedNumber: String = ""
    var constructionSite: String = ""
    var constructionWorkerName: String = ""
    var constructionWorker: String = ""
    var phone: String = ""
    var createBy: String = ""
    /**
     * Stored as a Number, while planArriveDate and settlementDate below are strings, so comparing
     * dates across them needs a conversion.
     */
    var createDate: Number = 0
    var id: Number = 0
    var materialCode: String = ""
    var materialName: String = ""
    var number: String = ""
    var numberRemarks: String = ""
    /**
     * The price fields are Number, but commission, punishMoney and withdrawalMoney are strings, so
     * any arithmetic that mixes them must convert first.
     */
    var prepaidPrice: Number = 0
    var projectCode: String = ""
    var settlementMethod: String = ""
    var status: String = ""
    var totalPrice: Number = 0
    var unit: String = ""
    var unitPrice: Number = 0
    var planArriveDate: String = ""
    var settlementDate: String = ""
    var statusStr: String = ""
    var commission: String = ""
    var punishMoney: String = ""
    var withdrawalMoney: String = ""
    var check: String = ""
    var checkBy: String = ""
    var paymentMethod: String = ""
    var sharZid: String = ""
    var title: String = ""

    companion object {
        /**
         * Built through JsonUtils.toModel with a factory and a lambda that receives the source
         * object and the new instance. Each field falls back to its declared default through the
         * elvis operator.
         */
        fun fromJson(json: UTSJSONObject): IngredientsListResultListModel = JsonUtils.toModel(json, { IngredientsListResultListModel() }) { obj, m ->
            m.actualNumber = obj.getString("actualNumber") ?: ""
            m.purchasedNumber = obj.getString("purchasedNumber") ?: ""
            m.constructionSite = obj.getString("constructionSite") ?: ""
            m.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
            m.constructionWorker = obj.getString("constructionWorker") ?: ""
            m.phone = obj.getString("phone") ?: ""
            m.createBy = obj.getString("createBy") ?: ""
            // A null reading becomes 0, which looks the same as a real zero, so a createDate of 0
            // can mean either case.
            m.createDate = obj.getNumber("createDate") ?: 0
            m.id = obj.getNumber("id") ?: 0
            m.materialCode = obj.getString("materialCode") ?: ""
            m.materialName = obj.getString("materialName") ?: ""
            m.number = obj.getString("number") ?: ""
            m.numberRemarks = obj.getString("numberRemarks") ?: ""
            m.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
            m.projectCode = obj.getString("projectCode") ?: ""
            m.settlementMethod = obj.getString("settlementMethod") ?: ""
            m.status = obj.getString("status") ?: ""
            m.totalPrice = obj.getNumber("totalPrice") ?: 0
            m.unit = obj.getString("unit") ?: ""
            m.unitPrice = obj.getNumber("unitPrice") ?: 0
            m.planArriveDate = obj.getString("planArriveDate") ?: ""
            m.settlementDate = obj.getString("settlementDate") ?: ""
            m.statusStr = obj.getString("statusStr") ?: ""
            m.commission = obj.getString("commission") ?: ""
            m.punishMoney = obj.getString("punishMoney") ?: ""
            m.withdrawalMoney = obj.getString("withdrawalMoney") ?: ""
            m.check = obj.getString("check") ?: ""
            m.checkBy = obj.getString("checkBy") ?: ""
            m.paymentMethod = obj.getString("paymentMethod") ?: ""
            // This is the only boolean read in the parser, and a null result leaves share false.
            m.share = obj.getBoolean("share") ?: false
            m.sharZid = obj.getString("sharZid") ?: ""
            m.title = obj.getString("title") ?: ""
        }
    }
}
