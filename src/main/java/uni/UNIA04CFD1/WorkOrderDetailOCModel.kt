/*
 * Fills the order part of a work-order detail from a JSON object: scalar fields, one value taken
 * from a nested object, two nested models and three item lists. fromJson passes a factory and a
 * filling lambda to JsonUtils.toModel. WorkOrderDetailModel.fromJson calls it with the value under
 * its oc key. Every field has an empty default, so a missing key leaves an empty string, false or
 * an empty list.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工单信息模型
 */
class WorkOrderDetailOCModel {
    var id: String = ""; //ID

    var name: String = ""; //工单名称

    var address: String = ""; //地址

    var status: String = ""; //工单状态

    var statusStr: String = ""; //工单状态：字符串

    var settlementMethod: String = ""; //结算方式

    /**
     * Prices are kept as strings, so any arithmetic on them needs a conversion first.
     */
    var prepaidPrice: String = ""; //预支金额

    var totalPrice: String = ""; //合同金额

    var unitPrice: String = ""; //单价

    var planStartDate: String = ""; //计划服务日期

    var duration: String = ""; //时长

    var number: String = ""; //数量

    var unit: String = ""; //单位

    var location: String = ""; //安装地点

    var schedule: String = ""; //备注

    var processName: String = ""; //施工工序

    var procedureName: String = ""; //施工工艺

    /**
     * Not read from a top-level key. It comes from orderSubProject.constructionSite and stays
     * empty when orderSubProject is absent.
     */
    var constructionSite: String = ""; //施工场地

    var checkStandard: String = ""; //验收标准

    var sceneImgs: String = ""; //施工场地照片

    var constructionWorkerName: String = ""; //施工中标人姓名

    var constructionWorkerUserCode: String = ""; //施工中标人用户码

    var clockDate: String = ""; //师傅到场时间

    var overTimeDay: String = ""; //超时天数

    var distributeTye: String = ""; //配置方式

    var configureUserCode: String = ""; //配置者ID

    var configure: String = ""; //配置者名称

    var orderConstructionWorkId: String = ""; //施工工单ID

    /**
     * Derived, not copied: the raw isOverTime value is turned into text by anyToString and then
     * judged by isTrueStr.
     */
    var isOverTime: Boolean = false; //是否超时

    var commerce: WorkOrderCommerceModel = WorkOrderCommerceModel(); //商务信息

    var designer: WorkOrderDesignerModel = WorkOrderDesignerModel(); //策划师信息

    var materialList: UTSArray<WorkOrderMaterialModel> = UTSArray(); //材料列表

    var toolList: UTSArray<WorkOrderMaterialModel> = UTSArray(); //工具列表

    var aList: UTSArray<WorkOrderAListModel> = UTSArray(); //补单列表

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderDetailOCModel {
            return JsonUtils.toModel(json, { WorkOrderDetailOCModel() }, { obj, model ->
                model.id = anyToString(obj.get("id"));
                model.name = obj.getString("name") ?: "";
                model.address = obj.getString("address") ?: "";
                model.status = anyToString(obj.get("status"));
                model.statusStr = obj.getString("statusStr") ?: "";
                model.settlementMethod = obj.getString("settlementMethod") ?: "";
                model.prepaidPrice = anyToString(obj.get("prepaidPrice"));
                model.totalPrice = anyToString(obj.get("totalPrice"));
                model.unitPrice = anyToString(obj.get("unitPrice"));
                model.planStartDate = anyToString(obj.get("planStartDate"));
                model.duration = anyToString(obj.get("duration"));
                model.number = anyToString(obj.get("number"));
                model.unit = obj.getString("unit") ?: "";
                model.location = obj.getString("location") ?: "";
                model.schedule = anyToString(obj.get("schedule"));
                model.processName = obj.getString("processName") ?: "";
                model.procedureName = obj.getString("procedureName") ?: "";
                model.checkStandard = obj.getString("checkStandard") ?: "";
                model.sceneImgs = obj.getString("sceneImgs") ?: "";
                model.constructionWorkerName = obj.getString("constructionWorkerName") ?: "";
                model.constructionWorkerUserCode = obj.getString("constructionWorkerUserCode") ?: "";
                model.clockDate = anyToString(obj.get("clockDate"));
                model.distributeTye = anyToString(obj.get("distributeTye"));
                model.configureUserCode = anyToString(obj.get("configureUserCode"));
                model.configure = anyToString(obj.get("configure"));
                model.orderConstructionWorkId = anyToString(obj.get("orderConstructionWorkId"));
                model.isOverTime = isTrueStr(anyToString(obj.get("isOverTime")));
                // overTimeDay is stored as given and is not checked against isOverTime.
                model.overTimeDay = anyToString(obj.get("overTimeDay"));

                obj.get("orderSubProject")?.let {
                    model.constructionSite = (it as UTSJSONObject).getString("constructionSite") ?: "";
                };
                // commerce and designer keep their empty default instances when their keys are
                // missing, and no flag records that absence.
                obj.get("commerce")?.let {
                    model.commerce = WorkOrderCommerceModel.fromJson(it as UTSJSONObject);
                };
                obj.get("designer")?.let {
                    model.designer = WorkOrderDesignerModel.fromJson(it as UTSJSONObject);
                };
                // Both lists use WorkOrderMaterialModel. Materials come from
                // dOrderConstructionMaterialList1 and tools from dOrderConstructionMaterialList2,
                // so swapping the suffixes swaps the lists.
                model.materialList = JsonUtils.toList<WorkOrderMaterialModel>(obj, "dOrderConstructionMaterialList1", { item -> WorkOrderMaterialModel.fromJson(item) });
                model.toolList = JsonUtils.toList<WorkOrderMaterialModel>(obj, "dOrderConstructionMaterialList2", { item -> WorkOrderMaterialModel.fromJson(item) });
                model.aList = JsonUtils.toList<WorkOrderAListModel>(obj, "aList", { item -> WorkOrderAListModel.fromJson(item) });
            })
        }
    }
}
