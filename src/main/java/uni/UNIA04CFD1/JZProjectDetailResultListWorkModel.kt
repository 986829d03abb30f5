/*
 * Holds one work entry of a project detail as a flat set of mutable fields, each with a non-null
 * default, and builds it from a UTSJSONObject. fromJson hands JsonUtils.toModel a factory for an
 * empty instance and a lambda that copies each key into the field of the same name. JsonUtils
 * decides which object reaches that lambda. No field is derived from another, so the order of the
 * assignments has no effect on the result.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZProjectDetailResultListWorkModel {
    var constructionId: Number = 0
    var constructionWorker: String = ""
    var createBy: String = ""
    var createDate: Number = 0
    var duration: Number = 0
    var id: Number = 0
    var ingredientsId: Number = 0
    var isDelete: String = ""
    var isSave: String = ""
    var name: String = ""
    var number: String = ""
    var orderSubProjectId: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var payAmount: Number = 0
    var pendingPayment: Number = 0
    var planStartDate: Number = 0
    var prepaidPrice: Number = 0
    var schedule: Number = 0
    var settlementMethod: String = ""
    /**
     * share is the only Boolean field here; it is read with getBoolean and stays false when that
     * getter yields null.
     */
    var share: Boolean = false
    var sharZid: String = ""
    var source: String = ""
    var status: String = ""
    var statusStr: String = ""
    var title: String = ""
    var totalPrice: Number = 0
    var type: String = ""
    var unit: String = ""
    var unitPrice: Number = 0
    var updateBy: String = ""
    var updateDate: Number = 0
    var workId: String = ""

    companion object {
        /**
         * Each key is read on its own and falls back to its field's default when the getter yields
         * null. For example, a payload holding only "id": 7 gives id 7, with every other Number at
         * 0, every String at "" and share at false.
         */
        fun fromJson(json: UTSJSONObject): JZProjectDetailResultListWorkModel {
            return JsonUtils.toModel(json, { JZProjectDetailResultListWorkModel() }) { obj, model ->
                model.constructionId = obj.getNumber("constructionId") ?: 0
                model.constructionWorker = obj.getString("constructionWorker") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.getNumber("createDate") ?: 0
                model.duration = obj.getNumber("duration") ?: 0
                model.id = obj.getNumber("id") ?: 0
                model.ingredientsId = obj.getNumber("ingredientsId") ?: 0
                model.isDelete = obj.getString("isDelete") ?: ""
                model.isSave = obj.getString("isSave") ?: ""
                model.name = obj.getString("name") ?: ""
                model.number = obj.getString("number") ?: ""
                model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.payAmount = obj.getNumber("payAmount") ?: 0
                model.pendingPayment = obj.getNumber("pendingPayment") ?: 0
                model.planStartDate = obj.getNumber("planStartDate") ?: 0
                model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
                model.schedule = obj.getNumber("schedule") ?: 0
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.share = obj.getBoolean("share") ?: false
                model.sharZid = obj.getString("sharZid") ?: ""
                model.source = obj.getString("source") ?: ""
                model.status = obj.getString("status") ?: ""
                model.statusStr = obj.getString("statusStr") ?: ""
                model.title = obj.getString("title") ?: ""
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.type = obj.getString("type") ?: ""
                model.unit = obj.getString("unit") ?: ""
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.updateBy = obj.getString("updateBy") ?: ""
                model.updateDate = obj.getNumber("updateDate") ?: 0
                model.workId = obj.getString("workId") ?: ""
            }
        }
    }
}
