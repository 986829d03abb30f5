/*
 * Parses a wrapper whose result object becomes a SelectSupplierResultModel; when result is absent,
 * the default empty model is kept.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SelectSupplierModel {
	var result: SelectSupplierResultModel = SelectSupplierResultModel()
	
	companion object {
		fun fromJson(json: UTSJSONObject): SelectSupplierModel {
			return JsonUtils.toModel(json, { SelectSupplierModel() }) { obj, model ->
				obj.get("result")?.let { model.result = SelectSupplierResultModel.fromJson(it as UTSJSONObject) }
			}
		}
	}
}
