/*
 * Gathers a material order's detail, supplier, step list, activity list, commission and supplier
 * prepaid data into one model built from a single UTSJSONObject. fromJson passes each nested key
 * to that sub-model's own fromJson, so the rules for inner fields live in those classes. Every
 * field starts as an empty instance or an empty array, so callers can read nested values without
 * null checks.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MaterialOrderDetailModel {
    open var detail: MaterialOrderDetailInfoModel = MaterialOrderDetailInfoModel()

    open var gSupplier: MaterialOrderSupplierModel = MaterialOrderSupplierModel()

    open var aList: UTSArray<MaterialOrderStepModel> = UTSArray()

    open var activityList: UTSArray<MaterialOrderActivityModel> = UTSArray()

    open var commission: MaterialOrderCommissionModel = MaterialOrderCommissionModel()

    open var supplierPrepaid: MaterialOrderSupplierPrepaidModel = MaterialOrderSupplierPrepaidModel()

    companion object {
        fun fromJson(json: UTSJSONObject): MaterialOrderDetailModel {
            return JsonUtils.toModel(json,
                { MaterialOrderDetailModel() },
                { obj, model ->
                    obj.get("detail")?.let {
                        model.detail = MaterialOrderDetailInfoModel.fromJson(
                            it as UTSJSONObject
                        )
                    }

                    obj.get("gSupplier")?.let {
                        model.gSupplier = MaterialOrderSupplierModel.fromJson(
                            it as UTSJSONObject
                        )
                    }

                    // Unlike the object keys, the list fields are always assigned from
                    // JsonUtils.toList, whatever that returns for a missing key.
                    model.aList = JsonUtils.toList(obj, "aList") { item ->
                        MaterialOrderStepModel.fromJson(item)
                    }

                    model.activityList = JsonUtils.toList(obj, "activityList") { item ->
                        MaterialOrderActivityModel.fromJson(item)
                    }

                    obj.get("commission")?.let {
                        model.commission = MaterialOrderCommissionModel.fromJson(
                            it as UTSJSONObject
                        )
                    }

                    obj.get("supplierPrepaid")?.let {
                        model.supplierPrepaid = MaterialOrderSupplierPrepaidModel.fromJson(
                            it as UTSJSONObject
                        )
                    }
                }
            )
        }
    }
}
