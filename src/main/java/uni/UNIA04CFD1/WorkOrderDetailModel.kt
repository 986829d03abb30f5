/*
 * Parses a work-order detail JSON object into one model that groups the order, supplier, check,
 * commission, prepaid data and three lists. fromJson gives JsonUtils.toModel a factory and a
 * lambda that fills each field from the key of the same name. Nested objects and list items are
 * parsed by their own model's fromJson. Every field starts with an empty default (false, a new
 * instance or an empty array), so a missing key leaves a usable empty value.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工单详情模型
 */
class WorkOrderDetailModel {
    /**
     * Set to true only when the JSON holds a non-null orderCheck, so callers can tell parsed check
     * data from the empty default instance.
     */
    var hasOrderCheck: Boolean = false; //是否有核对信息

    /**
     * True only when gSupplier is present and non-null, and false otherwise.
     */
    var hasSupplier: Boolean = false; //是否有供应商信息

    var oc: WorkOrderDetailOCModel = WorkOrderDetailOCModel(); //工单信息

    var gSupplier: WorkOrderSupplierModel = WorkOrderSupplierModel(); //供应商信息

    var imgList: UTSArray<WorkOrderImgModel> = UTSArray(); //图片列表

    var activityList: UTSArray<WorkOrderActivityModel> = UTSArray(); //过程记录列表

    var ocPersonnelList: UTSArray<WorkOrderPersonnelModel> = UTSArray(); //人力资源列表

    var orderCheck: WorkOrderCheckModel = WorkOrderCheckModel(); //核对信息

    var commission: WorkOrderCommissionModel = WorkOrderCommissionModel(); //佣金信息

    var supplierPrepaid: WorkOrderSupplierPrepaidModel = WorkOrderSupplierPrepaidModel(); //预支信息

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderDetailModel {
            return JsonUtils.toModel(json, { WorkOrderDetailModel() }, { obj, model ->
                obj.get("oc")?.let {
                    model.oc = WorkOrderDetailOCModel.fromJson(it as UTSJSONObject);
                };
                obj.get("gSupplier")?.let {
                    model.hasSupplier = true;
                    model.gSupplier = WorkOrderSupplierModel.fromJson(it as UTSJSONObject);
                };
                obj.get("orderCheck")?.let {
                    model.hasOrderCheck = true;
                    model.orderCheck = WorkOrderCheckModel.fromJson(it as UTSJSONObject);
                };
                // Each list is assigned from JsonUtils.toList on its key, and every item is
                // converted by that item model's fromJson.
                model.imgList = JsonUtils.toList<WorkOrderImgModel>(obj, "imgList", { item -> WorkOrderImgModel.fromJson(item) });
                model.activityList = JsonUtils.toList<WorkOrderActivityModel>(obj, "activityList", { item -> WorkOrderActivityModel.fromJson(item) });
                model.ocPersonnelList = JsonUtils.toList<WorkOrderPersonnelModel>(obj, "ocPersonnelList", { item -> WorkOrderPersonnelModel.fromJson(item) });
                // Presence is recorded only for gSupplier and orderCheck, so a missing oc,
                // commission or supplierPrepaid silently keeps its default instance.
                obj.get("commission")?.let {
                    model.commission = WorkOrderCommissionModel.fromJson(it as UTSJSONObject);
                };
                obj.get("supplierPrepaid")?.let {
                    model.supplierPrepaid = WorkOrderSupplierPrepaidModel.fromJson(it as UTSJSONObject);
                };
            })
        }
    }
}
