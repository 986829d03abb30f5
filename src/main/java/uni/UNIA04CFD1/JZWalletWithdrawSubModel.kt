/*
 * Maps one sub-entry of a withdrawal from JSON through JsonUtils.toModel: amounts, payment
 * details, bank account data and a list of penalties. Amount and status fields go through jstr,
 * text fields become empty strings when getString returns null, and createDate goes through jdate.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZWalletWithdrawSubModel {
    var commission: String = ""
    var commissionId: String = ""
    var withdrawalMoney: String = ""
    var createDate: String = ""
    var name: String = ""
    var paymentMethod: String = ""
    var punishMoney: String = ""
    var status: String = ""
    var bankAccount: String = ""
    var accountName: String = ""
    var bankBranch: String = ""
    var bankName: String = ""
    var punishlist: UTSArray<JZWalletPunishModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZWalletWithdrawSubModel {
            return JsonUtils.toModel(json, { JZWalletWithdrawSubModel() }) { obj, model ->
                model.commission = obj.jstr("commission")
                model.commissionId = obj.jstr("commissionId")
                model.withdrawalMoney = obj.jstr("withdrawalMoney")
                model.createDate = obj.jdate("createDate")
                model.name = obj.getString("name") ?: ""
                model.paymentMethod = obj.getString("paymentMethod") ?: ""
                model.punishMoney = obj.jstr("punishMoney")
                model.status = obj.jstr("status")
                model.bankAccount = obj.getString("bankAccount") ?: ""
                model.accountName = obj.getString("accountName") ?: ""
                model.bankBranch = obj.getString("bankBranch") ?: ""
                model.bankName = obj.getString("bankName") ?: ""
                // A missing or empty punishlist key yields an empty UTSArray, not null, so callers
                // can iterate punishlist without a null check.
                model.punishlist = JsonUtils.toList(obj, "punishlist") { item -> JZWalletPunishModel.fromJson(item) }
            }
        }
    }
}
