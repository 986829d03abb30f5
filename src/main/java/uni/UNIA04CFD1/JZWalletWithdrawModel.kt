/*
 * Maps a withdrawal record from JSON through JsonUtils.toModel and reads its four scalar fields
 * with jstr. Its sublist becomes JZWalletWithdrawSubModel items, and each of those builds its own
 * punishlist, so one call parses all three levels.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZWalletWithdrawModel {
    var tradeNo: String = ""
    var dividendStatus: String = ""
    var isClick: String = ""
    var status: String = ""
    var sublist: UTSArray<JZWalletWithdrawSubModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZWalletWithdrawModel {
            return JsonUtils.toModel(json, { JZWalletWithdrawModel() }) { obj, model ->
                model.tradeNo = obj.jstr("tradeNo")
                model.dividendStatus = obj.jstr("dividendStatus")
                model.isClick = obj.jstr("isClick")
                model.status = obj.jstr("status")
                model.sublist = JsonUtils.toList(obj, "sublist") { item -> JZWalletWithdrawSubModel.fromJson(item) }
            }
        }
    }
}
