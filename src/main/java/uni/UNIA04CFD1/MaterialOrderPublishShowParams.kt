/*
 * Holds the user code and order id; toJson packs both for the request.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

class MaterialOrderPublishShowParams {
	var userCode: String = ""
	var id: String = ""

	fun toJson(): Any? {
		return _uO(
			"userCode" to userCode,
			"id" to id
		)
	}
}
