/*
 * Parses the list response, where the "list" key holds an object with "count" and an inner "list"
 * array. Each array element becomes a MaterialOrderListItemModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

class MaterialOrderListResModel {
	var count: Number = 0
	var list: UTSArray<MaterialOrderListItemModel> = UTSArray()

	companion object {
		fun fromJson(json: UTSJSONObject): MaterialOrderListResModel {
			return JsonUtils.toModel(json, { MaterialOrderListResModel() }, { obj, model ->
				val listVal = obj.get("list")
				if (listVal != null) {
					val listObj = listVal as UTSJSONObject
					val countStr = anyToString(listObj.get("count"))
					// Empty count text gives 0 without going through parseInt, while text such as
					// "25" parses to 25.
					if (countStr == "") {
						model.count = 0
					} else {
						model.count = parseInt(countStr)
					}
					model.list = JsonUtils.toList(listObj, "list", fun(item: UTSJSONObject): MaterialOrderListItemModel {
						return MaterialOrderListItemModel.fromJson(item)
					})
				}
			})
		}
	}
}
