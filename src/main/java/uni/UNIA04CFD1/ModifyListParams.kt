/*
 * Builds a request body that carries only projectCode, as a UTS object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class ModifyListParams {
	var projectCode: String = ""
	
	fun toJson(): Any {
	    return _uO("projectCode" to projectCode)
	}
}
