/*
 * Holds three price totals and a list of order entries and converts them to and from UTSJSONObject
 * form. fromJson sets absent totals to 0, and toJson writes the same keys, so values round-trip.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

class JZOrderFormListResultModel {

	var todayWorkPrice : Number = 0
	var pendingWorkPrice : Number = 0
	var totalWorkPrice : Number = 0
	var list : UTSArray<JZOrderFormListResultListModel> = utsArrayOf<JZOrderFormListResultListModel>()

	constructor() {}

	fun toJson(): Any {
		// Each entry is turned into a keyed object through its own toJson, in list order.
		return _uO("todayWorkPrice" to this.todayWorkPrice, "pendingWorkPrice" to this.pendingWorkPrice, "totalWorkPrice" to this.totalWorkPrice, "list" to this.list.map<Any>(fun(item): Any {
			return item.toJson()
		}))
	}

	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFormListResultModel {
			return JsonUtils.toModel(json, { JZOrderFormListResultModel() }, fun(obj: UTSJSONObject, model: JZOrderFormListResultModel) {
				model.todayWorkPrice = obj.getNumber("todayWorkPrice") ?: 0
				model.pendingWorkPrice = obj.getNumber("pendingWorkPrice") ?: 0
				model.totalWorkPrice = obj.getNumber("totalWorkPrice") ?: 0
				// Each element goes through JZOrderFormListResultListModel.fromJson, so a missing
				// field inside an entry gets that class's default.
				model.list = JsonUtils.toList(obj, "list", fun(item: UTSJSONObject): JZOrderFormListResultListModel {
					return JZOrderFormListResultListModel.fromJson(item)
				})
			})
		}
	}
}
