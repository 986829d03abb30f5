/*
 * Wraps the list result under the key "result", delegating parsing to
 * VoucherListResultModel.fromJson and nesting that model's toJson output when serialising.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 签证单-列表
 */
open class VoucherListModel {
    open var result: VoucherListResultModel = VoucherListResultModel()

    open fun toJson(): Any {
        return _uO(
            "result" to result.toJson()
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): VoucherListModel {
            // If result holds something other than a UTSJSONObject, such as a number or string,
            // the `as` cast throws ClassCastException.
            return JsonUtils.toModel(json, { VoucherListModel() }) { obj, model ->
                // 缺少 result 时保留默认值
                obj.get("result")?.let { model.result = VoucherListResultModel.fromJson(it as UTSJSONObject) }
            }
        }
    }
}
