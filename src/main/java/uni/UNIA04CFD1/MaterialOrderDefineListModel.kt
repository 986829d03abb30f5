/*
 * Maps one order type entry, a code and its display name. Both are read with getString and fall
 * back to an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 物料订单类型列表
 */
open class MaterialOrderDefineListModel {
    open var defineCode: String = ""
    open var defineName: String = ""
    companion object {
        fun fromJson(json: UTSJSONObject): MaterialOrderDefineListModel {
            return JsonUtils.toModel(json, { MaterialOrderDefineListModel() }, { obj, model ->
                model.defineCode = obj.getString("defineCode") ?: ""
                model.defineName = obj.getString("defineName") ?: ""
            })
        }
    }
}
