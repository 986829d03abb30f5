/*
 * Holds a project code and packs it into a one-key object via _uO.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class SelectProjectStatusParams {
	var projectCode: String = ""
	
	fun toJson(): Any {
		return _uO(
			"projectCode" to projectCode
		)
	}
}
