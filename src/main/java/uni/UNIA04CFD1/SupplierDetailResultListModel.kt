/*
 * Fills a SupplierDetailResultListModel from one JSON object: JsonUtils.toModel supplies a fresh
 * instance, and the second callback copies each field from its own key, strings through getString
 * and numbers through getNumber. Every field is assigned once, and any field whose getter yields
 * null gets the same empty string or zero it was declared with, so the result has no null fields.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierDetailResultListModel {
    /**
     * Numeric fields use Number and default to 0, so after parsing, a real zero cannot be told
     * apart from a missing key.
     */
    open var browseNum: Number = 0
    open var checkStandard: String = ""
    open var constructionWorker: String = ""
    open var createBy: String = ""
    /**
     * createDate and the other Date fields are Numbers, not strings; they are copied as given with
     * no conversion.
     */
    open var createDate: Number = 0
    open var distributeType: String = ""
    open var duration: Number = 0
    open var id: String = ""
    open var isDelete: String = ""
    open var materialPrice: Number = 0
    open var name: String = ""
    open var number: String = ""
    open var ocId: String = ""
    open var orderSubProjectId: String = ""
    open var orderTakingDate: Number = 0
    open var overTimeDay: Number = 0
    /**
     * pageNo and pageSize are read from each item like any other field; nothing here uses them for
     * paging.
     */
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var planStartDate: Number = 0
    open var prepaidPrice: Number = 0
    open var processCode: String = ""
    open var processName: String = ""
    open var processPrice: Number = 0
    open var realBrowseNum: Number = 0
    open var realDuration: Number = 0
    open var schedule: Number = 0
    open var settlementMethod: String = ""
    open var status: String = ""
    /**
     * statusStr is read separately from status; fromJson does not derive one from the other.
     */
    open var statusStr: String = ""
    open var toolPrice: Number = 0
    open var totalPrice: Number = 0
    open var type: String = ""
    open var unit: String = ""
    open var unitPrice: Number = 0
    open var updateBy: String = ""
    open var updateDate: Number = 0
    open var workingProcedure: String = ""
    open var clockDate: Number = 0
    open var commissionRemarks: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): SupplierDetailResultListModel = JsonUtils.toModel(json, fun(): SupplierDetailResultListModel {
            return SupplierDetailResultListModel();
        }, fun(json: UTSJSONObject, obj: SupplierDetailResultListModel){
            // The assignments do not follow the order of the field declarations, but each writes a
            // different field, so their order has no effect on the result.
            obj.status = json.getString("status") ?: "";
            obj.checkStandard = json.getString("checkStandard") ?: "";
            obj.constructionWorker = json.getString("constructionWorker") ?: "";
            obj.createDate = json.getNumber("createDate") ?: 0;
            obj.distributeType = json.getString("distributeType") ?: "";
            obj.id = json.getString("id") ?: "";
            obj.pageNo = json.getNumber("pageNo") ?: 0;
            obj.isDelete = json.getString("isDelete") ?: "";
            obj.name = json.getString("name") ?: "";
            obj.createBy = json.getString("createBy") ?: "";
            obj.number = json.getString("number") ?: "";
            obj.pageSize = json.getNumber("pageSize") ?: 0;
            obj.ocId = json.getString("ocId") ?: "";
            obj.orderSubProjectId = json.getString("orderSubProjectId") ?: "";
            obj.browseNum = json.getNumber("browseNum") ?: 0;
            obj.processCode = json.getString("processCode") ?: "";
            obj.processName = json.getString("processName") ?: "";
            obj.settlementMethod = json.getString("settlementMethod") ?: "";
            obj.statusStr = json.getString("statusStr") ?: "";
            // Example: for {"duration": 3}, duration becomes 3; if the key is missing, getNumber
            // yields null and the elvis operator stores 0, the declared default.
            obj.duration = json.getNumber("duration") ?: 0;
            obj.updateBy = json.getString("updateBy") ?: "";
            obj.workingProcedure = json.getString("workingProcedure") ?: "";
            obj.unit = json.getString("unit") ?: "";
            obj.type = json.getString("type") ?: "";
            obj.materialPrice = json.getNumber("materialPrice") ?: 0;
            obj.orderTakingDate = json.getNumber("orderTakingDate") ?: 0;
            obj.overTimeDay = json.getNumber("overTimeDay") ?: 0;
            obj.planStartDate = json.getNumber("planStartDate") ?: 0;
            obj.prepaidPrice = json.getNumber("prepaidPrice") ?: 0;
            obj.processPrice = json.getNumber("processPrice") ?: 0;
            obj.realBrowseNum = json.getNumber("realBrowseNum") ?: 0;
            obj.realDuration = json.getNumber("realDuration") ?: 0;
            obj.schedule = json.getNumber("schedule") ?: 0;
            obj.toolPrice = json.getNumber("toolPrice") ?: 0;
            obj.totalPrice = json.getNumber("totalPrice") ?: 0;
            obj.unitPrice = json.getNumber("unitPrice") ?: 0;
            obj.updateDate = json.getNumber("updateDate") ?: 0;
            obj.clockDate = json.getNumber("clockDate") ?: 0;
            // commissionRemarks is the last field filled; an empty string here means the key was
            // absent or null, or the text itself was empty.
            obj.commissionRemarks = json.getString("commissionRemarks") ?: "";
        });
    }
}
