/*
 * Wraps a list response: fromJson reads the "list" array and turns each entry into a
 * ModifyListListModel through that class's own fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ModifyListModel {
	var list: UTSArray<ModifyListListModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): ModifyListModel {
			return JsonUtils.toModel(json, { ModifyListModel() }, { obj: UTSJSONObject, model: ModifyListModel ->
				model.list = JsonUtils.toList(obj, "list", { item -> ModifyListListModel.fromJson(item) })
			})
		}
	}
	
}
