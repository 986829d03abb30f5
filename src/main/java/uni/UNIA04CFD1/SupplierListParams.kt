/*
 * Carries the filters and paging values for a supplier list request and can be built from a
 * UTSJSONObject, with JsonUtils.toModel supplying a blank instance and the lambda copying each key
 * from obj onto it. Strings fall back to an empty string and numbers to 0 when the getter yields
 * null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierListParams {
    var userCode: String = ""
    var pageNo: Number = 0
    var pageSize: Number = 0
    var serviceArea: String = ""
    var name: String = ""
    var attribute: String = ""
    var type: String = ""
    var supply: String = ""
    companion object{
        fun fromJson(json: UTSJSONObject) : SupplierListParams{
            return JsonUtils.toModel(json,{SupplierListParams()},{obj,model ->
                var userCodeJson = obj.getString("userCode")
                model.userCode =  userCodeJson ?: ""
                // Absent paging keys leave pageNo and pageSize at 0 rather than any other default.
                var pageNoJson = obj.getNumber("pageNo")
                model.pageNo =  pageNoJson ?: 0
                var pageSizeJson = obj.getNumber("pageSize")
                model.pageSize =  pageSizeJson ?: 0
                var serviceAreaJson = obj.getString("serviceArea")
                model.serviceArea =  serviceAreaJson ?: ""
                var nameJson = obj.getString("name")
                model.name =  nameJson ?: ""
                var attributeJson = obj.getString("attribute")
                model.attribute =  attributeJson ?: ""
                var typeJson = obj.getString("type")
                model.type =  typeJson ?: ""
                var supplyJson = obj.getString("supply")
                model.supply =  supplyJson ?: ""
            })
        }
    }
}
