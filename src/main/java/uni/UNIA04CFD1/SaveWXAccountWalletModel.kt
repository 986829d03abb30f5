/*
 * Mirrors an eleven-key JSON wallet record in typed properties, six strings and five Numbers.
 * fromJson copies each key into the property of the same name, falling back to "" or 0. toJson
 * writes the same eleven keys back, so a parsed model can be serialized under the names the parser
 * expects.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveWXAccountWalletModel {
    open var accountStatus: String = ""
    
    open var availableBalance: Number = 0
    
    open var createDate: Number = 0
    
    open var totalAmount: Number = 0
    
    open var totalPunishMoney: Number = 0
    
    open var uid: String = ""
    
    open var updateDate: Number = 0
    
    open var userId: String = ""
    
    open var wxNickName: String = ""
    
    open var wxOpenId: String = ""
    
    open var wxSharingAccount: String = ""
    
    open fun toJson(): Any {
        // A pair is produced for every property, including ones still at their "" or 0 defaults,
        // so the output always carries all eleven keys.
        return _uO("accountStatus" to accountStatus
        , "availableBalance" to availableBalance
        , "createDate" to createDate
        , "totalAmount" to totalAmount
        , "totalPunishMoney" to totalPunishMoney
        , "uid" to uid
        , "updateDate" to updateDate
        , "userId" to userId
        , "wxNickName" to wxNickName
        , "wxOpenId" to wxOpenId
        , "wxSharingAccount" to wxSharingAccount)
    }
    
    companion object {
        fun fromJson(json: UTSJSONObject): SaveWXAccountWalletModel {
            return JsonUtils.toModel(json, { SaveWXAccountWalletModel() }, { obj, model ->
                model.accountStatus = obj.getString("accountStatus") ?: ""
                // A missing or null numeric key becomes 0, so a zero balance cannot be told apart
                // from an absent one; {"availableBalance":12.5} gives 12.5 and {} gives 0.
                model.availableBalance = obj.getNumber("availableBalance") ?: 0
                model.createDate = obj.getNumber("createDate") ?: 0
                model.totalAmount = obj.getNumber("totalAmount") ?: 0
                model.totalPunishMoney = obj.getNumber("totalPunishMoney") ?: 0
                model.uid = obj.getString("uid") ?: ""
                model.updateDate = obj.getNumber("updateDate") ?: 0
                model.userId = obj.getString("userId") ?: ""
                model.wxNickName = obj.getString("wxNickName") ?: ""
                model.wxOpenId = obj.getString("wxOpenId") ?: ""
                model.wxSharingAccount = obj.getString("wxSharingAccount") ?: ""
            })
        }
    }
}
