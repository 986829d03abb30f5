/*
 * Carries six numeric values, including paging fields, between a UTSJSONObject and the model:
 * fromJson builds an instance through JsonUtils.toModel and fills it, and toJson emits the same
 * six keys with _uO.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZAddConstructionWorkResultOrderCheckModel {
	var count:Number = 0
	var deductionAmount:Number = 0
	var orderConstructionWorkId:Number = 0
	var pageNo:Number = 0
	var pageSize:Number = 0
	var startIndex:Number = 0
	companion object {
		fun fromJson(json: UTSJSONObject): JZAddConstructionWorkResultOrderCheckModel {
			return JsonUtils.toModel(json, { JZAddConstructionWorkResultOrderCheckModel() }) { json: UTSJSONObject, m: JZAddConstructionWorkResultOrderCheckModel ->
				m.count = json.getNumber("count") ?: 0
				m.deductionAmount = json.getNumber("deductionAmount") ?: 0
				m.orderConstructionWorkId = json.getNumber("orderConstructionWorkId") ?: 0
				m.pageNo = json.getNumber("pageNo") ?: 0
				m.pageSize = json.getNumber("pageSize") ?: 0
				m.startIndex = json.getNumber("startIndex") ?: 0
			}
		}
	}
	fun toJson(): Any {
		return _uO(
			"count" to count,
			"deductionAmount" to deductionAmount,
			"orderConstructionWorkId" to orderConstructionWorkId,
			"pageNo" to pageNo,
			"pageSize" to pageSize,
			"startIndex" to startIndex
		)
	}
}
