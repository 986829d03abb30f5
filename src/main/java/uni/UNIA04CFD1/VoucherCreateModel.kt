/*
 * Wraps the result of creating a voucher under a single "result" key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 新增凭证
 */
open class VoucherCreateModel {
  open var result: VoucherCreateResultModel = VoucherCreateResultModel()
  companion object {
    fun fromJson(json: UTSJSONObject): VoucherCreateModel {
      return JsonUtils.toModel(json, { VoucherCreateModel() }, fun (obj, model){
        // An absent or null result keeps the default instance, and a non-object value makes the
        // cast throw.
        obj.get("result")?.let { 
      model.result = VoucherCreateResultModel.fromJson(it as UTSJSONObject)
    }
      })
    }
  }
  open fun toJson(): Any {
    return _uO(
            "result" to this.result.toJson()
    )
  }
}
