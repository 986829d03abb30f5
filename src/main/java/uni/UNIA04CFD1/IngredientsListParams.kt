/*
 * Holds the three string values of an ingredient-list request. toJson writes them out under
 * matching keys, and fromJson reads the same keys back.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class IngredientsListParams {
    var projectCode: String = ""
    var type: String = ""
    var userCode: String = ""

    /**
     * The keys match the ones fromJson reads, so a round trip keeps all three values, and the
     * result is typed as Any.
     */
    fun toJson(): Any = _uO(
        "projectCode" to projectCode,
        "type" to type,
        "userCode" to userCode
    )

    companion object {
        fun fromJson(json: UTSJSONObject): IngredientsListParams = JsonUtils.toModel(json, { IngredientsListParams() }) { obj, m ->
            m.projectCode = obj.getString("projectCode") ?: ""
            m.type = obj.getString("type") ?: ""
            m.userCode = obj.getString("userCode") ?: ""
        }
    }
}
