/*
 * Holds id and userCode and turns them into a request object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

open class IngredientsEchoParams {
	open var id: String = ""
	open var userCode: String = ""
	fun toJson(): Any {
		return _uO("id" to this.id, "userCode" to this.userCode)
	}
}
