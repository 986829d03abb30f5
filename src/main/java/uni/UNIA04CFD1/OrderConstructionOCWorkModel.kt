/*
 * Turns one work record in JSON into a mutable model whose fields start at zero, empty text, false
 * or a fresh nested model, so none of them is null. fromJson passes JsonUtils.toModel a factory
 * for the empty instance and a filler lambda. The filler reads each key from the UTSJSONObject and
 * keeps the field's default whenever the lookup yields null. The aList items and the four nested
 * objects are built by their own types' fromJson methods.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Fields are open and mutable so fromJson can assign them after construction; planStartDate,
 * updateDate and clockDate are kept as numbers while createDate is kept as a string.
 */
open class OrderConstructionOCWorkModel {
    /**
     * Starts empty; fromJson replaces it with what JsonUtils.toList returns for the aList key,
     * each item converted by OrderConstructionOCWorkListModel.fromJson.
     */
    open var aList: UTSArray<OrderConstructionOCWorkListModel> = UTSArray();
    open var constructionId: Number = 0;
    open var constructionWorker: String = "";
    open var constructionWorkerName: String = "";
    open var constructionWorkerPhone: String = "";
    open var createBy: String = "";
    open var createDate: String = "";
    open var duration: Number = 0;
    open var id: Number = 0;
    open var img: String = "";
    open var isSave: String = "";

    open var number: String = "";
    open var orderSubProjectId: String = "";
    open var pageNo: Number = 0;
    open var pageSize: Number = 0;
    open var planStartDate: Number = 0;

    open var prepaidPrice: Number = 0;
    open var projectCode: String = "";
    open var settlementMethod: String = "";
    open var source: String = "";
    open var status: String = "";

    open var statusStr: String = "";

    open var totalPrice: Number = 0;
    open var unit: String = "";
    open var unitPrice: Number = 0;
    open var updateBy: String = "";
    open var updateDate: Number = 0;
    open var video: String = "";
    open var clockDate: Number = 0;
    open var share: Boolean = false;
    open var sharZid: String = "";
    open var title: String = "";
    /**
     * kgMap and wgMap share one type, and both start as fresh instances so callers can read them
     * without null checks when the JSON leaves them out.
     */
    open var kgMap: OrderConstructionOCkgModel = OrderConstructionOCkgModel();
    open var wgMap: OrderConstructionOCkgModel = OrderConstructionOCkgModel();

    open var orderCheck: OrderConstructionOCorderCheckModel = OrderConstructionOCorderCheckModel();
    open var commission: OrderConstructionOCcommissionModel = OrderConstructionOCcommissionModel();

    companion object {
        /**
         * Each Elvis fallback matches the field's declared default, so a missing key leaves the
         * default in place: a missing duration stays 0, a missing title stays empty and a missing
         * share stays false.
         */
        fun fromJson(json: UTSJSONObject): OrderConstructionOCWorkModel {
            return JsonUtils.toModel(
                json,
                { OrderConstructionOCWorkModel() },
                { obj, model ->
                    model.aList = JsonUtils.toList(obj, "aList") { item ->
                        OrderConstructionOCWorkListModel.fromJson(item)
                    }
                    model.constructionId = obj.getNumber("constructionId") ?: 0
                    model.constructionWorker = obj.getString("constructionWorker") ?: ""
                    model.constructionWorkerName = obj.getString("constructionWorkerName") ?: ""
                    model.constructionWorkerPhone = obj.getString("constructionWorkerPhone") ?: ""
                    model.createBy = obj.getString("createBy") ?: ""

                    model.statusStr = obj.getString("statusStr") ?: ""
                    model.createDate = obj.getString("createDate") ?: ""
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
                    model.source = obj.getString("source") ?: ""
                    model.status = obj.getString("status") ?: ""

                    model.totalPrice = obj.getNumber("totalPrice") ?: 0
                    model.unit = obj.getString("unit") ?: ""
                    model.unitPrice = obj.getNumber("unitPrice") ?: 0
                    model.updateBy = obj.getString("updateBy") ?: ""
                    model.updateDate = obj.getNumber("updateDate") ?: 0
                    model.video = obj.getString("video") ?: ""
                    model.clockDate = obj.getNumber("clockDate") ?: 0
                    model.share = obj.getBoolean("share") ?: false
                    model.sharZid = obj.getString("sharZid") ?: ""
                    model.title = obj.getString("title") ?: ""

                    // A nested object is replaced only when its key holds a non-null value,
                    // otherwise the default instance stays; the cast throws if that value is not a
                    // UTSJSONObject.
                    obj.get("kgMap")?.let { result ->
                        model.kgMap = OrderConstructionOCkgModel.fromJson(result as UTSJSONObject)
                    }
                    obj.get("wgMap")?.let { result ->
                        model.wgMap = OrderConstructionOCkgModel.fromJson(result as UTSJSONObject)
                    }
                    // orderCheck and commission follow the same rule as kgMap and wgMap, each
                    // going through its own type's fromJson.
                    obj.get("orderCheck")?.let { result ->
                        model.orderCheck = OrderConstructionOCorderCheckModel.fromJson(result as UTSJSONObject)
                    }
                    obj.get("commission")?.let { result ->
                        model.commission = OrderConstructionOCcommissionModel.fromJson(result as UTSJSONObject)
                    }

                }
            )
        }
    }
}
