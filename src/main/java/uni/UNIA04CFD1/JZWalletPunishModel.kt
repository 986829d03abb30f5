/*
 * Maps one penalty entry from JSON through JsonUtils.toModel; JZWalletWithdrawSubModel builds its
 * punishlist from these, one per object in that array.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZWalletPunishModel {
    var punishMoney: String = ""
    var createDate: String = ""
    var name: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZWalletPunishModel {
            return JsonUtils.toModel(json, { JZWalletPunishModel() }) { obj, model ->
                model.punishMoney = obj.jstr("punishMoney")
                model.createDate = obj.jdate("createDate")
                model.name = obj.getString("name") ?: ""
            }
        }
    }
}
