/*
 * Holds the flat set of string and number fields for one check-detail record and fills them from a
 * UTSJSONObject. fromJson passes JsonUtils.toModel a factory for a blank model and a lambda that
 * copies each JSON key into the field of the same name. Wherever a getter returns null, the field
 * gets "" or 0 instead. A caller therefore cannot tell an absent value from an empty or zero one.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * Every field is open and starts at "" or 0, the same values fromJson falls back to, so a field
 * never set reads the same as one whose key came back null.
 */
open class OrderConstructionCheckDetailModel {
    open var checkBy: String = ""
    open var statusStr: String = ""
    /**
     * Number fields keep whatever numeric type getNumber returns: a JSON value of 12.5 stays 12.5,
     * while a null result gives the Int 0, so readers should not assume one concrete Number
     * subclass.
     */
    open var totalPrice: Number = 0
    open var partyaCompany: String = ""
    open var startStatus: String = ""
    open var video: String = ""
    open var checkStandard: String = ""
    open var partybCompany: String = ""
    open var endStatus: String = ""
    open var constructionSite: String = ""
    open var duration: Number = 0
    open var number: String = ""
    open var deductionAmount: Number = 0
    open var partybRepresent: String = ""
    open var partybPhone: String = ""
    /**
     * Date-like values are stored as raw numbers; no conversion or formatting happens in this
     * class.
     */
    open var planEndDate: Number = 0
    open var unitPrice: Number = 0
    open var clockDate: Number = 0
    open var address: String = ""
    open var partyaPhone: String = ""
    open var checkDate: Number = 0
    open var imgUrl: String = ""
    open var unit: String = ""
    open var workingProcedure: String = ""
    open var realDuration: Number = 0
    open var name: String = ""
    open var partyaRepresent: String = ""
    open var location: String = ""
    open var completionDate: Number = 0
    open var checkRemarks: String = ""
    open var orderConstructionId: String = ""
    open var projectName: String = ""
    open var planStartDate: Number = 0
    open var status: String = ""
    open var wgImgUrl: String = ""
    open var wgVideo: String = ""

    companion object {
        /**
         * Expects the object that holds these keys directly, not a wrapper;
         * OrderConstructionCheckDetailResultModel.fromJson unwraps its "result" key before calling
         * this.
         */
        fun fromJson(json: UTSJSONObject): OrderConstructionCheckDetailModel {
            return JsonUtils.toModel(json, { OrderConstructionCheckDetailModel() }) { jsonObj, model ->
                model.checkBy = jsonObj.getString("checkBy") ?: ""
                model.statusStr = jsonObj.getString("statusStr") ?: ""
                model.totalPrice = jsonObj.getNumber("totalPrice") ?: 0
                model.partyaCompany = jsonObj.getString("partyaCompany") ?: ""
                model.startStatus = jsonObj.getString("startStatus") ?: ""
                model.video = jsonObj.getString("video") ?: ""
                model.checkStandard = jsonObj.getString("checkStandard") ?: ""
                model.partybCompany = jsonObj.getString("partybCompany") ?: ""
                model.endStatus = jsonObj.getString("endStatus") ?: ""
                model.constructionSite = jsonObj.getString("constructionSite") ?: ""
                model.duration = jsonObj.getNumber("duration") ?: 0
                model.number = jsonObj.getString("number") ?: ""
                model.deductionAmount = jsonObj.getNumber("deductionAmount") ?: 0
                model.partybRepresent = jsonObj.getString("partybRepresent") ?: ""
                model.partybPhone = jsonObj.getString("partybPhone") ?: ""
                model.planEndDate = jsonObj.getNumber("planEndDate") ?: 0
                model.unitPrice = jsonObj.getNumber("unitPrice") ?: 0
                model.clockDate = jsonObj.getNumber("clockDate") ?: 0
                model.address = jsonObj.getString("address") ?: ""
                model.partyaPhone = jsonObj.getString("partyaPhone") ?: ""
                model.checkDate = jsonObj.getNumber("checkDate") ?: 0
                model.imgUrl = jsonObj.getString("imgUrl") ?: ""
                model.unit = jsonObj.getString("unit") ?: ""
                model.workingProcedure = jsonObj.getString("workingProcedure") ?: ""
                model.realDuration = jsonObj.getNumber("realDuration") ?: 0
                model.name = jsonObj.getString("name") ?: ""
                model.partyaRepresent = jsonObj.getString("partyaRepresent") ?: ""
                model.location = jsonObj.getString("location") ?: ""
                model.completionDate = jsonObj.getNumber("completionDate") ?: 0
                model.checkRemarks = jsonObj.getString("checkRemarks") ?: ""
                model.orderConstructionId = jsonObj.getString("orderConstructionId") ?: ""
                model.projectName = jsonObj.getString("projectName") ?: ""
                model.planStartDate = jsonObj.getNumber("planStartDate") ?: 0
                // status and statusStr are read from separate keys, and neither is derived from
                // the other here.
                model.status = jsonObj.getString("status") ?: ""
                model.wgImgUrl = jsonObj.getString("wgImgUrl") ?: ""
                model.wgVideo = jsonObj.getString("wgVideo") ?: ""
            }
        }
    }
}
