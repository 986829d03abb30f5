/*
 * Holds one construction work entry as a mutable record and builds it from a UTSJSONObject. Every
 * field starts at 0, an empty string or false. fromJson overwrites each field from the JSON key of
 * the same name, so a key that yields null keeps that default instead of leaving a null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class OrderWorkResultSubOrderListModel {
    /**
     * Numeric fields are typed Number, so each holds whatever Number getNumber returns, or the Int
     * literal 0 when the key yields null.
     */
    open var constructionId: Number = 0
    open var constructionWorker: String = ""
    open var createBy: String = ""
    open var createDate: Number = 0
    open var duration: Number = 0
    open var id: Number = 0
    open var img: String = ""
    open var isSave: String = ""
    open var number: String = ""
    open var orderSubProjectId: String = ""
    open var planStartDate: Number = 0
    open var prepaidPrice: Number = 0
    open var projectCode: String = ""
    open var settlementMethod: String = ""
    open var status: String = ""
    open var totalPrice: Number = 0
    open var unit: String = ""
    open var unitPrice: Number = 0
    open var updateBy: String = ""
    open var updateDate: Number = 0
    open var video: String = ""
    open var statusStr: String = ""
    open var constructionSiteName: String = ""
    open var workingProcedureName: String = ""
    open var processName: String = ""
    open var orderCheckId: String = ""
    open var share: Boolean = false
    open var sharZid: String = ""
    open var title: String = ""

    companion object {
        /**
         * Hands JsonUtils.toModel a factory for a blank instance and a lambda that copies keys
         * from the source object onto that instance one by one. The ?: fallbacks keep every
         * property non-null: JSON lacking "totalPrice" gives totalPrice = 0, and JSON lacking
         * "title" gives title = "".
         */
        fun fromJson(json: UTSJSONObject): OrderWorkResultSubOrderListModel = JsonUtils.toModel(json, { OrderWorkResultSubOrderListModel() }) { obj, inst ->
            inst.constructionId = obj.getNumber("constructionId") ?: 0
            inst.constructionWorker = obj.getString("constructionWorker") ?: ""
            inst.createBy = obj.getString("createBy") ?: ""
            inst.createDate = obj.getNumber("createDate") ?: 0
            inst.duration = obj.getNumber("duration") ?: 0
            inst.id = obj.getNumber("id") ?: 0
            inst.img = obj.getString("img") ?: ""
            inst.isSave = obj.getString("isSave") ?: ""
            inst.number = obj.getString("number") ?: ""
            inst.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
            inst.planStartDate = obj.getNumber("planStartDate") ?: 0
            inst.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
            inst.projectCode = obj.getString("projectCode") ?: ""
            inst.settlementMethod = obj.getString("settlementMethod") ?: ""
            inst.status = obj.getString("status") ?: ""
            inst.totalPrice = obj.getNumber("totalPrice") ?: 0
            inst.unit = obj.getString("unit") ?: ""
            inst.unitPrice = obj.getNumber("unitPrice") ?: 0
            inst.updateBy = obj.getString("updateBy") ?: ""
            inst.updateDate = obj.getNumber("updateDate") ?: 0
            inst.video = obj.getString("video") ?: ""
            inst.statusStr = obj.getString("statusStr") ?: ""
            inst.constructionSiteName = obj.getString("constructionSiteName") ?: ""
            inst.workingProcedureName = obj.getString("workingProcedureName") ?: ""
            inst.processName = obj.getString("processName") ?: ""
            inst.orderCheckId = obj.getString("orderCheckId") ?: ""
            // share is the one key read with getBoolean, and it falls back to false. Every other
            // key goes through getNumber or getString.
            inst.share = obj.getBoolean("share") ?: false
            inst.sharZid = obj.getString("sharZid") ?: ""
            inst.title = obj.getString("title") ?: ""
        }
    }
}
