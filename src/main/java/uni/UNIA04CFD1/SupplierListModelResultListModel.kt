/*
 * Describes one supplier entry in a list response and builds it from a UTSJSONObject. fromJson
 * hands JsonUtils.toModel a factory for a blank instance and a lambda that reads each key from obj
 * into the matching field on model. Each key is read on its own and none depends on another, so
 * the read order, which differs from the declaration order, has no effect. Every field keeps a
 * non-null value: strings fall back to an empty string and numbers to 0.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierListModelResultListModel {
    var status : String = ""
    var accountName : String = ""
    /**
     * attribute, grade, supply and type each have a matching Str field read from its own key; the
     * code never derives one from the other.
     */
    var attribute : String = ""
    var attributeStr : String = ""
    var bankAccount : String = ""
    var bankName : String = ""
    var businessLicense : String = ""
    var createBy : String = ""
    /**
     * Number fields default to 0, which is also what a missing or null key yields, so a stored 0
     * cannot be told apart from absence.
     */
    var createDate : Number = 0
    var grade : String = ""
    var gradeStr : String = ""
    var handCardPic : String = ""
    var idCardBack : String = ""
    var idCardFront : String = ""
    var idCardNumber : String = ""
    var linkBakPhone : String = ""
    var linkMan : String = ""
    var linkPhone : String = ""
    var name : String = ""
    var pageNo : Number = 0
    var pageSize : Number = 0
    var projectNum : Number = 0
    var realName : String = ""
    var remarks : String = ""
    var scale : Number = 0
    var serviceArea : String = ""
    var settledNum : Number = 0
    var supply : String = ""
    var supplyStr : String = ""
    var type : String = ""
    var typeStr : String = ""
    var uid : String = ""
    var serviceAreaCode : String = ""
    var linkUserCode : String = ""
    companion object{
        fun fromJson(json: UTSJSONObject) : SupplierListModelResultListModel{
            // For example, an object holding only name "A" and scale 5 yields name "A", scale 5,
            // every other string empty and every other number 0.
            return JsonUtils.toModel(json,{SupplierListModelResultListModel()},{obj,model ->
                var statusJson = obj.getString("status")
                model.status =  statusJson ?: ""
                var accountNameJson = obj.getString("accountName")
                model.accountName =  accountNameJson ?: ""
                var attributeJson = obj.getString("attribute")
                model.attribute =  attributeJson ?: ""
                var createDateJson = obj.getNumber("createDate")
                model.createDate =  createDateJson ?: 0
                var attributeStrJson = obj.getString("attributeStr")
                model.attributeStr =  attributeStrJson ?: ""
                var bankAccountJson = obj.getString("bankAccount")
                model.bankAccount =  bankAccountJson ?: ""
                // pageNo and pageSize are copied from each entry itself, not taken from any
                // request parameters.
                var pageNoJson = obj.getNumber("pageNo")
                model.pageNo =  pageNoJson ?: 0
                var bankNameJson = obj.getString("bankName")
                model.bankName =  bankNameJson ?: ""
                var businessLicenseJson = obj.getString("businessLicense")
                model.businessLicense =  businessLicenseJson ?: ""
                var createByJson = obj.getString("createBy")
                model.createBy =  createByJson ?: ""
                var gradeJson = obj.getString("grade")
                model.grade =  gradeJson ?: ""
                var pageSizeJson = obj.getNumber("pageSize")
                model.pageSize =  pageSizeJson ?: 0
                var gradeStrJson = obj.getString("gradeStr")
                model.gradeStr =  gradeStrJson ?: ""
                var handCardPicJson = obj.getString("handCardPic")
                model.handCardPic =  handCardPicJson ?: ""
                var projectNumJson = obj.getNumber("projectNum")
                model.projectNum =  projectNumJson ?: 0
                var idCardBackJson = obj.getString("idCardBack")
                model.idCardBack =  idCardBackJson ?: ""
                var idCardFrontJson = obj.getString("idCardFront")
                model.idCardFront =  idCardFrontJson ?: ""
                // idCardNumber, idCardFront, idCardBack and handCardPic are copied as-is; the
                // lambda does no checks on their content.
                var idCardNumberJson = obj.getString("idCardNumber")
                model.idCardNumber =  idCardNumberJson ?: ""
                var nameJson = obj.getString("name")
                model.name =  nameJson ?: ""
                var scaleJson = obj.getNumber("scale")
                model.scale =  scaleJson ?: 0
                var linkManJson = obj.getString("linkMan")
                model.linkMan =  linkManJson ?: ""
                var linkPhoneJson = obj.getString("linkPhone")
                model.linkPhone =  linkPhoneJson ?: ""
                var linkBakPhoneJson = obj.getString("linkBakPhone")
                model.linkBakPhone =  linkBakPhoneJson ?: ""
                var realNameJson = obj.getString("realName")
                model.realName =  realNameJson ?: ""
                var remarksJson = obj.getString("remarks")
                model.remarks =  remarksJson ?: ""
                var settledNumJson = obj.getNumber("settledNum")
                model.settledNum =  settledNumJson ?: 0
                var serviceAreaJson = obj.getString("serviceArea")
                model.serviceArea =  serviceAreaJson ?: ""
                var supplyJson = obj.getString("supply")
                model.supply =  supplyJson ?: ""
                var supplyStrJson = obj.getString("supplyStr")
                model.supplyStr =  supplyStrJson ?: ""
                var typeJson = obj.getString("type")
                model.type =  typeJson ?: ""
                var typeStrJson = obj.getString("typeStr")
                model.typeStr =  typeStrJson ?: ""
                var uidJson = obj.getString("uid")
                model.uid =  uidJson ?: ""
                // serviceAreaCode and linkUserCode come from their own keys, independent of
                // serviceArea and linkMan.
                var serviceAreaCodeJson = obj.getString("serviceAreaCode")
                model.serviceAreaCode =  serviceAreaCodeJson ?: ""
                var linkUserCodeJson = obj.getString("linkUserCode")
                model.linkUserCode =  linkUserCodeJson ?: ""
            })
        }
    }
}
