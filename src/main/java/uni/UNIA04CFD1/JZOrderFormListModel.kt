/*
 * Wraps the result object of a list response, parsing it through
 * JZOrderFormListResultModel.fromJson and writing it back through that model's toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class JZOrderFormListModel {
	var result: JZOrderFormListResultModel = JZOrderFormListResultModel();
	public constructor() {

	}
	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFormListModel {
			return JsonUtils.toModel(json, { JZOrderFormListModel() }) { obj, model ->
				obj.get("result")?.let {
					model.result = JZOrderFormListResultModel.fromJson(it as UTSJSONObject)
				}
			}
		}
	}

	open fun toJson(): Any {
		return _uO("result" to result.toJson())
	}
}
