/*
 * Holds identity-verification fields for a supplier's user and builds one from a UTSJSONObject:
 * fromJson gives JsonUtils.toModel a factory for a blank instance and a lambda that copies each
 * key from obj onto model, with every string falling back to an empty string when getString yields
 * null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierDetailResultUserAuthModel {
    var idCardNumber: String = ""
    var identifyPic: String = ""
    var realName: String = ""
    var updateDate: Number = 0
    var handCardPic: String = ""
    var idCardBack: String = ""
    var idCardFront: String = ""
    companion object{
        fun fromJson(json: UTSJSONObject) : SupplierDetailResultUserAuthModel{
            return JsonUtils.toModel(json,{SupplierDetailResultUserAuthModel()},{obj,model ->

                var idCardNumberJson = obj.getString("idCardNumber")
                model.idCardNumber =  idCardNumberJson ?: ""
                var identifyPicJson = obj.getString("identifyPic")
                model.identifyPic =  identifyPicJson ?: ""
                var realNameJson = obj.getString("realName")
                model.realName =  realNameJson ?: ""
                // updateDate is read with getNumber and falls back to 0, so an absent key and a
                // real 0 look the same.
                var updateDateJson = obj.getNumber("updateDate")
                model.updateDate =  updateDateJson ?: 0
                var handCardPicJson = obj.getString("handCardPic")
                model.handCardPic =  handCardPicJson ?: ""
                var idCardBackJson = obj.getString("idCardBack")
                model.idCardBack =  idCardBackJson ?: ""
                var idCardFrontJson = obj.getString("idCardFront")
                model.idCardFront =  idCardFrontJson ?: ""
            })
        }
    }
    
}
