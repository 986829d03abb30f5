/*
 * Wraps a supplier list response, filling result from the "result" key by delegating to
 * SupplierListModelResultModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierListModel {
    var result : SupplierListModelResultModel =SupplierListModelResultModel()
    companion object{
        fun fromJson(json: UTSJSONObject) : SupplierListModel{
            return JsonUtils.toModel(json,{SupplierListModel()},{obj,model ->
                var resultJson = obj.get("result")
                // When result is null the default empty result is kept; a non-object value fails
                // the cast.
                if (resultJson != null) {
                    model.result =  SupplierListModelResultModel.fromJson(resultJson  as UTSJSONObject)
                }
            })
        }
    }
    
}
