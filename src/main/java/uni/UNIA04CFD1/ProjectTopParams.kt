/*
 * Request parameters naming a project and a user, turned by toJson into a two-key object built
 * with _uO.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class ProjectTopParams {
	open var projectCode: String = ""
	open var userCode: String = ""

	open fun toJson(): Any {
		val _this = this
		return _uO("projectCode" to _this.projectCode, "userCode" to _this.userCode)
	}
}
