/*
 * Wraps a voucher archive response and hands the object under result to VoucherArchiveResultModel
 * for both toJson and fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class VoucherArchiveModel {
	open var result: VoucherArchiveResultModel = VoucherArchiveResultModel()

    open fun toJson(): Any {
		return _uO(
			"result" to result.toJson()
		)
	}
	
	companion object {
		fun fromJson(json: UTSJSONObject): VoucherArchiveModel {
			return JsonUtils.toModel(json, { VoucherArchiveModel() }) { obj, model ->
                obj.get("result")?.let { 
                    model.result = VoucherArchiveResultModel.fromJson(it as UTSJSONObject)
                }
			}
		}
	}

}
