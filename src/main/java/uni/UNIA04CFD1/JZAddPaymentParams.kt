/*
 * Collects four payment fields and turns them into a keyed object with _uO for sending; payDate
 * stays numeric while the other three are strings.
 */
package uni.UNIA04CFD1

import io.dcloud.uts._uO

class JZAddPaymentParams {
	var uid:String = ""
	var paymentVoucherImg:String = ""
	var userCode:String = ""
	var payDate:Number = 0
	fun toJson(): Any {
		return _uO(
			"uid" to uid,
			"paymentVoucherImg" to paymentVoucherImg,
			"userCode" to userCode,
			"payDate" to payDate
		)
	}
}
