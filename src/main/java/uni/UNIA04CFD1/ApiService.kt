/*
 * Posts requests to server paths and turns the JSON replies into models for the supplier and
 * material screens. The api object returns promises. Each of its functions runs a suspend block
 * that awaits post, casts the reply to UTSJSONObject and parses it with a model's fromJson.
 * ApiService instead returns an ApiResult from suspend functions: it reads one key from the reply
 * and turns a RequestError into a failed result. Both go through the shared post function.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The request objects the supplier picker and the material form call. Both go through post,
 * to the same paths as the page fragments that load the same data.
 */
open class App1LibsPublicRequsetRequset {
    companion object {
        val instance = App1LibsPublicRequsetRequset()
    }
}

open class GetSelectDefine(
    open var calltype: String,
    open var userCode: String,
    open var pCode: String = ""
)

open class FindArea(
    open var userCode: String,
    open var name: String
)

open class SupplierListResult(
    open var resultNum: Number,
    open var resultList: UTSArray<SupplierListModelResultListModel>
)

fun <T> UTSArray<T>.toUTSArray(): UTSArray<T> {
    return UTSArray(this)
}

object api {
    fun getSupplierList(request: App1LibsPublicRequsetRequset, params: SupplierListParams): UTSPromise<SupplierListResult> {
        return wrapUTSPromise(suspend {
            // Paging and filter fields are sent flat. A reply that is not a UTSJSONObject fails
            // the cast inside the promise's block.
            val res = await(post("supplier/supplierList", _uO("pageNo" to params.pageNo, "pageSize" to params.pageSize, "userCode" to params.userCode, "name" to params.name, "type" to params.type, "attribute" to params.attribute, "supply" to params.supply, "serviceArea" to params.serviceArea)))
            val model = SupplierListModel.fromJson(res as UTSJSONObject)
            // Repacks the model's count and list fields into the caller's result type.
            SupplierListResult(model.result.supplierNum, model.result.supplierList)
        })
    }

    /**
     * calltype names the dictionary: demande_code the supplier categories, supplier_attribute_code
     * the properties, supplier_supply_code the supplies below the property pCode.
     */
    fun getSelectDefine(request: App1LibsPublicRequsetRequset, params: GetSelectDefine): UTSPromise<UTSArray<SelectDefineListModel>> {
        return wrapUTSPromise(suspend {
            // Two dictionaries have fixed parent codes. Every other calltype uses pCode, which is
            // empty unless the caller sets it.
            val parentCode = when (params.calltype) {
                "demande_code" -> "44970041"
                "supplier_attribute_code" -> "44970042"
                else -> params.pCode
            }
            val res = await(post("system/selectDefine", _uO("parentCode" to parentCode, "userCode" to params.userCode)))
            SelectDefineModel.fromJson(res as UTSJSONObject).defineList
        })
    }

    fun findArea(request: App1LibsPublicRequsetRequset, params: FindArea): UTSPromise<UTSArray<FindAreaListModel>> {
        return wrapUTSPromise(suspend {
            // The parent code is fixed, so the request body is the same on every call.
            val res = await(post("country/findAreaByParentCode", _uO("parentCode" to "110100")))
            FindAreaModel.fromJson(res as UTSJSONObject).list
        })
    }
}

/**
 * Defaults to the same parent code that saveDefine posts with.
 */
open class SelectDefineListParams(
    open var parentCode: String = "449700420002"
)

/**
 * status is true when the request succeeded; msg or message carry the reason otherwise.
 */
open class ApiResult(
    open var status: Boolean,
    open var data: Any?,
    open var msg: String,
    open var message: String
)

open class ApiService {
    /**
     * Only RequestError becomes a failed result; a reply of another type fails the cast, and that
     * exception leaves this function.
     */
    private suspend fun call(path: String, params: Any, dataKey: String): ApiResult {
        try {
            val res = await(post(path, params)) as UTSJSONObject
            // status true only means the post returned; data is whatever the reply holds under
            // dataKey.
            return ApiResult(true, res[dataKey], "", "")
        } catch (e: RequestError) {
            // msg keeps the error's own text, while message carries a fixed text for the user.
            return ApiResult(false, null, e.msg, "请求失败")
        }
    }

    suspend fun selectDefineList(params: SelectDefineListParams): ApiResult {
        return call("system/selectDefine", _uO("parentCode" to params.parentCode), "defineList")
    }

    // A new material name goes under the material names' code, as in saveMaterialName.
    suspend fun saveDefine(params: SaveDefineParams): ApiResult {
        // A null materialName is sent as an empty name.
        return call("system/saveDefine", _uO("parentCode" to "449700420002", "defineName" to (params.materialName ?: "")), "define")
    }

    suspend fun addOrUpIngredients(params: AddOrUpIngredientsParams): ApiResult {
        // The params object serialises itself, so its field names decide the request body.
        return call("ingredients/addOrUpIngredients", params.toJson(), "result")
    }

    companion object {
        private val service = ApiService()
        /**
         * Returns the single instance held by the companion.
         */
        fun getInstance(): ApiService {
            return service
        }
    }
}
