/*
 * Carries user code, id, offline type and offline voucher as strings, filled from a UTSJSONObject
 * by fromJson and written back by toJson under the same four keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class JZOrderFromOfflineParams (
	open var userCode: String = "",
	open var id: String = "",
	open var offlineType: String = "",
	open var offlineVoucher: String = ""
) {
	companion object {
		fun fromJson(json: UTSJSONObject): JZOrderFromOfflineParams {
			// Any key for which getString returns null leaves its field as an empty string, never
			// null.
			return JsonUtils.toModel(json, { JZOrderFromOfflineParams() }, { obj, model ->
				model.userCode = obj.getString("userCode") ?: ""
				model.id = obj.getString("id") ?: ""
				model.offlineType = obj.getString("offlineType") ?: ""
				model.offlineVoucher = obj.getString("offlineVoucher") ?: ""
			})
		}
	}

	open fun toJson(): Any {
		return _uO(
			"userCode" to userCode,
			"id" to id,
			"offlineType" to offlineType,
			"offlineVoucher" to offlineVoucher
		)
	}
}
