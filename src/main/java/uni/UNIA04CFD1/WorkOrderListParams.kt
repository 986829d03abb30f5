/*
 * Carries the filter and paging values of a work order list query. toJson packs all six fields
 * into a UTS object keyed by the property names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.`_uO`

open class WorkOrderListParams {
	open var userCode: String = "";
	open var searchKey: String = "";
	open var status: String = "";
	open var projectCode: String = "";
	/**
	 * By default paging asks for page 1 with 10 rows per page.
	 */
	open var pageNo: Number = 1;
	open var pageSize: Number = 10;

	open fun toJson(): Any {
		return _uO(
			"userCode" to userCode,
			"searchKey" to searchKey,
			"status" to status,
			"projectCode" to projectCode,
			"pageNo" to pageNo,
			"pageSize" to pageSize
		);
	}
}
