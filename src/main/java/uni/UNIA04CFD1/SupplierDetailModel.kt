/*
 * Maps a JSON object to a SupplierDetailModel whose result is parsed only when the result key is
 * present.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SupplierDetailModel {
    open var result: SupplierDetailResultModel = SupplierDetailResultModel()

    companion object {
        fun fromJson(json: UTSJSONObject): SupplierDetailModel = JsonUtils.toModel(json, fun(): SupplierDetailModel {
            return SupplierDetailModel();
        }, fun(json: UTSJSONObject, obj: SupplierDetailModel){
            val result = json["result"]
            // Without a result key, the default empty SupplierDetailResultModel stays, so result
            // is never null; a non-null value must be a UTSJSONObject for the cast to succeed.
            if (result != null) {
                obj.result = SupplierDetailResultModel.fromJson(result as UTSJSONObject);
            }
        });
    }
}
