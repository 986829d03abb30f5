/*
 * Wraps the result list of a project detail response; fromJson maps each element of the "result"
 * array through JZProjectDetailResultModel.fromJson using JsonUtils.toList.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZProjectDetailModel (
	open var result: UTSArray<JZProjectDetailResultModel> = UTSArray()
) {
	companion object {
		fun fromJson(json: UTSJSONObject): JZProjectDetailModel {
			return JsonUtils.toModel(json, { JZProjectDetailModel() }, { obj, model ->
				model.result = JsonUtils.toList(obj, "result", { item ->
					return@toList JZProjectDetailResultModel.fromJson(item)
				})
			})
		}
	}
}
