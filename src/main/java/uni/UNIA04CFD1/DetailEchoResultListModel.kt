/*
 * Holds one detail record as mutable, non-null fields and converts it to and from a JSON object.
 * toJson writes every field under a key of the same name, and fromJson reads those same keys back
 * through JsonUtils.toModel, so an object built by toJson can be parsed again by fromJson. Fields
 * missing from the input fall back to zero or an empty string instead of null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DetailEchoResultListModel {

    /**
     * Number fields start as the Int 0 and String fields as an empty string, so an instance made
     * by the no-argument constructor already has a value for every key that toJson writes.
     */
    open var constructionId: Number = 0

    open var constructionWorker: String = ""

    open var constructionWorkerName: String = ""

    open var createBy: String = ""

    open var createDate: Number = 0

    open var duration: Number = 0

    open var id: Number = 0

    open var img: String = ""

    /**
     * Kept as text rather than a Boolean; fromJson reads it with getString, so whatever string the
     * JSON carries is stored as it is.
     */
    open var isSave: String = ""

    open var number: String = ""

    open var orderSubProjectId: String = ""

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

    /**
     * Builds the object with _uO from pairs whose keys match those read in fromJson; since no
     * field is nullable, every key gets a value.
     */
    open fun toJson(): Any {
        return _uO(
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
    }

    companion object {

        fun fromJson(json: UTSJSONObject): DetailEchoResultListModel {
            // Passes JsonUtils.toModel a factory for a blank instance and a lambda that copies
            // each key from obj onto that model.
            return JsonUtils.toModel<DetailEchoResultListModel>(json, { DetailEchoResultListModel() }, { obj, model ->
                model.constructionId = obj.getNumber("constructionId") ?: 0
                model.constructionWorker = obj.getString("constructionWorker") ?: ""
                model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.duration = obj.getNumber("duration") ?: 0
                model.id = obj.getNumber("id") ?: 0
                model.img = obj.getString("img") ?: ""
                model.isSave = obj.getString("isSave") ?: ""
                model.number = obj.getString("number") ?: ""
                model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.planStartDate = obj.getNumber("planStartDate") ?: 0
                model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
                model.projectCode = obj.getString("projectCode") ?: ""
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.status = obj.getString("status") ?: ""
                // The elvis fallback makes a missing key look like a real zero: input without
                // totalPrice and input with totalPrice 0 both give totalPrice 0, and the other
                // fields behave the same way.
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unit = obj.getString("unit") ?: ""
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.updateBy = obj.getString("updateBy") ?: ""
                model.updateDate = obj.getNumber("updateDate") ?: 0
                model.video = obj.getString("video") ?: ""
            })
        }
    }
}
