/*
 * Models one item of a construction-order result as 24 flat fields, each a string or a number.
 * fromJson reads every field from a JSON object by key, using "" or 0 whenever a lookup yields
 * null. toJson emits the same keys with the current values. Nothing is computed, validated or
 * cross-checked between fields, so totals, dates and status pass through exactly as read. Because
 * the two key lists are written by hand, renaming or adding a field means editing the property,
 * the fromJson line and the toJson pair together.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Every property has a non-null default, so an instance built without JSON is still fully usable
 * and serialises to empty strings and zeros.
 */
open class AddOrUpOrderConstructionResultListModel {
    open var constructionId: Number = 0
    open var constructionWorker: String = ""
    open var constructionWorkerName: String = ""
    open var createBy: String = ""
    /**
     * Dates are held as plain numbers with no parsing or unit conversion, and toJson hands them
     * back unchanged.
     */
    open var createDate: Number = 0
    open var duration: Number = 0
    /**
     * This id is numeric, unlike the string id on AddOrUpOrderConstructionParams, so values must
     * be converted when passing one to the other.
     */
    open var id: Number = 0
    open var img: String = ""
    open var isSave: String = ""
    open var number: String = ""
    open var orderSubProjectId: String = ""
    /**
     * Paging values sit on each item and are copied like any other field, with no effect on how
     * items are read.
     */
    open var pageNo: Number = 0
    open var pageSize: Number = 0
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
    companion object {
        fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionResultListModel {
            // Each assignment falls back independently, so partial input still yields a complete
            // model; for example, {"status":"1","unitPrice":5} gives status "1", unitPrice 5,
            // totalPrice 0 and video "".
            return JsonUtils.toModel(json, { AddOrUpOrderConstructionResultListModel() }, { obj_, model ->
                model.constructionId = obj_.getNumber("constructionId") ?: 0
                model.constructionWorker = obj_.getString("constructionWorker") ?: ""
                model.constructionWorkerName = obj_.getString("constructionWorkerName") ?: ""
                model.createBy = obj_.getString("createBy") ?: ""
                model.createDate = obj_.getNumber("createDate") ?: 0
                model.duration = obj_.getNumber("duration") ?: 0
                model.id = obj_.getNumber("id") ?: 0
                model.img = obj_.getString("img") ?: ""
                model.isSave = obj_.getString("isSave") ?: ""
                model.number = obj_.getString("number") ?: ""
                model.orderSubProjectId = obj_.getString("orderSubProjectId") ?: ""
                model.pageNo = obj_.getNumber("pageNo") ?: 0
                model.pageSize = obj_.getNumber("pageSize") ?: 0
                model.planStartDate = obj_.getNumber("planStartDate") ?: 0
                model.prepaidPrice = obj_.getNumber("prepaidPrice") ?: 0
                model.projectCode = obj_.getString("projectCode") ?: ""
                model.settlementMethod = obj_.getString("settlementMethod") ?: ""
                model.status = obj_.getString("status") ?: ""
                // totalPrice is read as given and is never derived from unitPrice or prepaidPrice,
                // so any mismatch among them is kept as is.
                model.totalPrice = obj_.getNumber("totalPrice") ?: 0
                model.unit = obj_.getString("unit") ?: ""
                model.unitPrice = obj_.getNumber("unitPrice") ?: 0
                model.updateBy = obj_.getString("updateBy") ?: ""
                model.updateDate = obj_.getNumber("updateDate") ?: 0
                model.video = obj_.getString("video") ?: ""
            });
        }
    }
    /**
     * The keys here match those fromJson reads, one pair per property, in the same order as the
     * declarations above.
     */
    open fun toJson(): Any {
        val j = _uO(
            "constructionId" to this.constructionId,
            "constructionWorker" to this.constructionWorker,
            "constructionWorkerName" to this.constructionWorkerName,
            "createBy" to this.createBy,
            "createDate" to this.createDate,
            "duration" to this.duration,
            "id" to this.id,
            "img" to this.img,
            "isSave" to this.isSave,
            "number" to this.number,
            "orderSubProjectId" to this.orderSubProjectId,
            "pageNo" to this.pageNo,
            "pageSize" to this.pageSize,
            "planStartDate" to this.planStartDate,
            "prepaidPrice" to this.prepaidPrice,
            "projectCode" to this.projectCode,
            "settlementMethod" to this.settlementMethod,
            "status" to this.status,
            "totalPrice" to this.totalPrice,
            "unit" to this.unit,
            "unitPrice" to this.unitPrice,
            "updateBy" to this.updateBy,
            "updateDate" to this.updateDate,
            "video" to this.video
        )
        // The result is returned as Any, so callers that need typed access must cast it
        // themselves.
        return j
    }
}
