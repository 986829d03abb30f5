/*
 * Builds a model holding a list of SelectDefineListModel entries: JsonUtils.toModel supplies a
 * fresh instance, and JsonUtils.toList converts each defineList item.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SelectDefineModel {
	var defineList: UTSArray<SelectDefineListModel> = UTSArray()
	
	companion object {
		fun fromJson(json: UTSJSONObject): SelectDefineModel {
			return JsonUtils.toModel(json, { SelectDefineModel() }) { obj, model ->
				model.defineList = JsonUtils.toList(obj, "defineList") { item -> SelectDefineListModel.fromJson(item) }
			}
		}
	}
}
