/*
 * Models one order-form detail record as read from JSON, with nested settlement entries and
 * voucher groups. The companion fromJson passes the source object, a factory for a blank instance
 * and a filling block to JsonUtils.toModel. That block copies each scalar key, substituting "", 0
 * or false when the getter yields null. Nested lists go through JsonUtils.toList with each child
 * model's own fromJson, so parsing descends from this record into
 * JZOrderFormDetailResultSettleListModel and JZOrderFormDetailVoucherGroupsModel. toJson goes the
 * other way, turning the fields back into key/value pairs.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Every property starts at "", 0, false or an empty UTSArray, so a freshly built instance has no
 * nulls even before fromJson fills it.
 */
open class JZOrderFormDetailResultModel {
    open var code: String = ""
    open var constructionId: Number = 0
    open var createBy: String = ""
    open var createDate: Number = 0
    open var duration: Number = 0
    open var id: Number = 0
    open var img: String = ""
    open var ingredientsId: Number = 0
    open var isDelete: String = ""
    open var isSave: String = ""
    open var name: String = ""
    open var number: String = ""
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var prepaidPrice: Number = 0
    open var projectCode: String = ""
    open var reporter: String = ""
    open var schedule: Number = 0
    /**
     * Filled in fromJson from the "settleList" array; each element becomes a
     * JZOrderFormDetailResultSettleListModel.
     */
    open var settleList: UTSArray<JZOrderFormDetailResultSettleListModel> = UTSArray()
    open var settlementMethod: String = ""
    open var share: Boolean = false
    open var source: String = ""
    open var status: String = ""
    open var statusStr: String = ""
    open var title: String = ""
    open var totalPrice: Number = 0
    open var type: String = ""
    open var unit: String = ""
    open var unitPrice: Number = 0
    open var updateBy: String = ""
    open var updateDate: Number = 0
    open var video: String = ""
    open var projectName: String = ""
    open var processName: String = ""
    /**
     * Filled in fromJson from the "voucherGroups" array; each element becomes a
     * JZOrderFormDetailVoucherGroupsModel.
     */
    open var voucherGroups: UTSArray<JZOrderFormDetailVoucherGroupsModel> = UTSArray()

    /**
     * Builds the output object from key/value pairs under the same key names that fromJson reads.
     * The nested settleList is mapped through each item's own toJson, so it comes out as plain
     * objects rather than model instances.
     */
    open fun toJson(): Any {
        return _uO(
            "code" to this.code,
            "constructionId" to this.constructionId,
            "createBy" to this.createBy,
            "createDate" to this.createDate,
            "duration" to this.duration,
            "id" to this.id,
            "img" to this.img,
            "ingredientsId" to this.ingredientsId,
            "isDelete" to this.isDelete,
            "isSave" to this.isSave,
            "name" to this.name,
            "number" to this.number,
            "pageNo" to this.pageNo,
            "pageSize" to this.pageSize,
            "prepaidPrice" to this.prepaidPrice,
            "projectCode" to this.projectCode,
            "reporter" to this.reporter,
            "schedule" to this.schedule,
            "settleList" to this.settleList.map({ item -> item.toJson() }),
            "settlementMethod" to this.settlementMethod,
            "share" to this.share,
            "source" to this.source,
            "status" to this.status,
            "statusStr" to this.statusStr,
            "title" to this.title,
            "totalPrice" to this.totalPrice,
            "type" to this.type,
            "unit" to this.unit,
            "unitPrice" to this.unitPrice,
            "updateBy" to this.updateBy,
            "updateDate" to this.updateDate,
            "video" to this.video,
            "projectName" to this.projectName,
            "processName" to this.processName
        )
    }

    /**
     * fromJson must be called with an already parsed UTSJSONObject. A missing or null key never
     * throws here and falls back to its default. For example, {"id": 12, "title": null} gives id
     * 12 and title "".
     */
    companion object {
        fun fromJson(json: UTSJSONObject): JZOrderFormDetailResultModel = JsonUtils.toModel<JZOrderFormDetailResultModel>(json, { JZOrderFormDetailResultModel() }, { obj, instance ->
            instance.code = obj.getString("code") ?: ""
            instance.createBy = obj.getString("createBy") ?: ""
            instance.img = obj.getString("img") ?: ""
            instance.isDelete = obj.getString("isDelete") ?: ""
            instance.isSave = obj.getString("isSave") ?: ""
            instance.name = obj.getString("name") ?: ""
            instance.number = obj.getString("number") ?: ""
            instance.projectCode = obj.getString("projectCode") ?: ""
            instance.reporter = obj.getString("reporter") ?: ""
            instance.settlementMethod = obj.getString("settlementMethod") ?: ""
            instance.source = obj.getString("source") ?: ""
            instance.status = obj.getString("status") ?: ""
            instance.statusStr = obj.getString("statusStr") ?: ""
            instance.title = obj.getString("title") ?: ""
            instance.type = obj.getString("type") ?: ""
            instance.unit = obj.getString("unit") ?: ""
            instance.updateBy = obj.getString("updateBy") ?: ""
            instance.video = obj.getString("video") ?: ""
            instance.projectName = obj.getString("projectName") ?: ""
            instance.processName = obj.getString("processName") ?: ""
            // Numeric fields keep whatever Number the object holds. An absent key becomes 0, which
            // cannot be told apart from a real zero such as a totalPrice of 0.
            instance.constructionId = obj.getNumber("constructionId") ?: 0
            instance.createDate = obj.getNumber("createDate") ?: 0
            instance.duration = obj.getNumber("duration") ?: 0
            instance.id = obj.getNumber("id") ?: 0
            instance.ingredientsId = obj.getNumber("ingredientsId") ?: 0
            instance.pageNo = obj.getNumber("pageNo") ?: 0
            instance.pageSize = obj.getNumber("pageSize") ?: 0
            instance.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
            instance.schedule = obj.getNumber("schedule") ?: 0
            instance.totalPrice = obj.getNumber("totalPrice") ?: 0
            instance.unitPrice = obj.getNumber("unitPrice") ?: 0
            instance.updateDate = obj.getNumber("updateDate") ?: 0
            // A missing "share" reads as false.
            instance.share = obj.getBoolean("share") ?: false
            // The list is built by JsonUtils.toList from the "settleList" key, converting each
            // element with the settlement model's fromJson.
            instance.settleList = JsonUtils.toList(obj, "settleList", { item -> JZOrderFormDetailResultSettleListModel.fromJson(item) })
            instance.voucherGroups = JsonUtils.toList(obj, "voucherGroups", { item -> JZOrderFormDetailVoucherGroupsModel.fromJson(item) })
        })
    }

}
