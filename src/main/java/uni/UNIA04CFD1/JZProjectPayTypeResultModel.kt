/*
 * Holds one pay-type option as a code and name string pair built by fromJson; a missing or null
 * key leaves that field as an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZProjectPayTypeResultModel {
    var code: String = ""
    var name: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZProjectPayTypeResultModel {
            return JsonUtils.toModel(json, { JZProjectPayTypeResultModel() }) { obj, model ->
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
            }
        }
    }
}
