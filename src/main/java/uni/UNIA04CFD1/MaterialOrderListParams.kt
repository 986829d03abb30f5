/*
 * Holds list filters and paging, by default page 1 with 10 items per page; toJson packs them under
 * keys named like the fields.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

class MaterialOrderListParams {
	var userCode: String = ""
	var searchKey: String = ""
	var status: String = ""
	var projectCode: String = ""
	var pageNo: Number = 1
	var pageSize: Number = 10

	fun toJson(): Any? {
		return _uO(
			"userCode" to userCode,
			"searchKey" to searchKey,
			"status" to status,
			"projectCode" to projectCode,
			"pageNo" to pageNo,
			"pageSize" to pageSize
		)
	}
}
