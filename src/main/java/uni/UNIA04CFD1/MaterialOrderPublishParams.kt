/*
 * Holds the values sent when publishing a material order; toJson packs them under keys named like
 * the fields.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

class MaterialOrderPublishParams {
	var userCode: String = ""
	var id: String = ""
	/**
	 * Preset status code, sent unless a caller sets another one.
	 */
	var status: String = "449700600012"
	var planArriveDate: String = ""
	var number: String = ""
	var unit: String = ""
	var unitPrice: String = ""
	var totalPrice: String = ""

	fun toJson(): Any? {
		return _uO(
			"userCode" to userCode,
			"id" to id,
			"status" to status,
			"planArriveDate" to planArriveDate,
			"number" to number,
			"unit" to unit,
			"unitPrice" to unitPrice,
			"totalPrice" to totalPrice
		)
	}
}
