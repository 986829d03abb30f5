/*
 * Carries the paging and filter values for a list request, readable from a UTSJSONObject and
 * written back as a _uO object with the same six keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 列表参数
open class JZOrderFormListParams {
	var userCode: String = "";
	var type: String = "";
	var name: String = "";
	var projectCode: String = "";
	/**
	 * The defaults of 6 per page and page 1 are repeated as fallbacks in fromJson, so change both
	 * together.
	 */
	var pageSize: Number = 6;
	var pageNo: Number = 1;
	public constructor() {

	}
	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFormListParams {
			return JsonUtils.toModel(json, { JZOrderFormListParams() }) { obj, model ->
				model.userCode = obj.getString("userCode") ?: ""
				model.projectCode = obj.getString("projectCode") ?: ""
				model.type = obj.getString("type") ?: ""
				model.name = obj.getString("name") ?: ""
				model.pageNo = obj.getNumber("pageNo") ?: 1
				model.pageSize = obj.getNumber("pageSize") ?: 6
			}
		}
	}

	open fun toJson(): Any {
		return _uO(
			"userCode" to userCode ,
			"type" to type ,
			"name" to name ,
			"pageNo" to pageNo ,
			"pageSize" to pageSize ,
			"projectCode" to projectCode
		)
	}
}
