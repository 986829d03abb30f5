/*
 * Carries the four string fields of an end update request and converts them to and from a JSON
 * object under matching key names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UpdateEndParams {
    public open var userCode: String = ""
    public open var projectCode: String = ""
    public open var realityEndDate: String = ""
    public open var content: String = ""
    public open fun toJson(): Any {
        // The keys match those read in fromJson, so a round trip keeps every value.
        return _uO(
            "userCode" to this.userCode,
            "projectCode" to this.projectCode,
            "realityEndDate" to this.realityEndDate,
            "content" to this.content
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateEndParams {
            return JsonUtils.toModel(json, { UpdateEndParams() }, { obj, item ->
                item.userCode = obj.getString("userCode") ?: "";
                item.projectCode = obj.getString("projectCode") ?: "";
                item.realityEndDate = obj.getString("realityEndDate") ?: "";
                item.content = obj.getString("content") ?: "";
            });
        }
    }
}
