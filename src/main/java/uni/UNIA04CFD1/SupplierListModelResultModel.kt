/*
 * Holds a supplier count and the supplier entries, building both from a UTSJSONObject through
 * JsonUtils.toModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SupplierListModelResultModel {
    var supplierNum : Number = 0
    var supplierList : UTSArray<SupplierListModelResultListModel> = UTSArray()
    companion object{
        fun fromJson(json: UTSJSONObject) : SupplierListModelResultModel{
            return JsonUtils.toModel(json,{SupplierListModelResultModel()},{obj,model ->
                var supplierNumJson = obj.getNumber("supplierNum")
                model.supplierNum =  supplierNumJson ?: 0
                // Each item under "supplierList" goes through
                // SupplierListModelResultListModel.fromJson and the resulting array replaces the
                // default; supplierNum is read from its own key, not taken from this list's size.
                model.supplierList =   JsonUtils.toList(obj,"supplierList", { item -> SupplierListModelResultListModel.fromJson(item) })
            })
        }
    }
}
