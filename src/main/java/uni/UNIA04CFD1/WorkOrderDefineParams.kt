/*
 * Builds the request body that asks for work order kinds.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

/**
 * 工单种类请求参数
 */
open class WorkOrderDefineParams {
	/**
	 * The preset value is sent unless a caller assigns another one before toJson.
	 */
	open var parentCode: String = "44970053"
	open var userCode: String = ""
	
	constructor() {}
	
	/**
	 * 转换为JSON对象
	 */
	open fun toJson(): Any {
		return _uO(
			"parentCode" to this.parentCode,
			"userCode" to this.userCode
		)
	}
}
