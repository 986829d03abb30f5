/*
 * Wraps the single "result" object of a JSON response; when that key yields null, the default
 * empty IngredientsEchoResultModel is kept.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class IngredientsEchoModel {
	open var result: IngredientsEchoResultModel = IngredientsEchoResultModel()

	companion object {
		fun fromJson(json: UTSJSONObject): IngredientsEchoModel {
			return JsonUtils.toModel(json, fun(): IngredientsEchoModel {
				return IngredientsEchoModel()
			}
			, fun(obj, model){
				val result = obj.get("result") as UTSJSONObject?
				if (result != null) {
					model.result = IngredientsEchoResultModel.fromJson(result)
				}
			}
			)
		}
	}
}
