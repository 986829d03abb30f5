/*
 * Wraps a single detail result under the key "result", parsing it through
 * VoucherDetailReslutModel.fromJson and nesting that model's toJson output when serialising.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 签证单-详情
 */
open class VoucherDetailModel {
    open var result: VoucherDetailReslutModel = VoucherDetailReslutModel()

    open fun toJson(): Any {
        return _uO(
            "result" to result.toJson()
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherDetailModel {
            // If result holds anything other than a UTSJSONObject, such as a string, the `as` cast
            // throws ClassCastException.
            return JsonUtils.toModel(json, { VoucherDetailModel() }) { obj, model ->
                // 缺少 result 时保留默认值
                obj.get("result")?.let { model.result = VoucherDetailReslutModel.fromJson(it as UTSJSONObject) }
            }
        }
    }
}
