/*
 * Holds request parameters with a parent code and a define name. toJson writes both, and fromJson
 * reads them back through JsonUtils.toModel, turning a missing key into an empty string so neither
 * field is null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveDefineParams {
    var parentCode: String = ""
    var defineName: String = ""
    var materialName: String? = null


    fun toJson(): Any {
        return _uO(
            "parentCode" to parentCode
            , "defineName" to defineName
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): SaveDefineParams {
            return JsonUtils.toModel(json, { SaveDefineParams() }){
                    obj, params ->
                val parentCode = obj.getString("parentCode");
                if (parentCode != null) {
                    params.parentCode = parentCode
                } else {
                    params.parentCode = ""
                }
                // defineName is read separately from parentCode, so one missing key does not
                // change the other value.
                val defineName = obj.getString("defineName");
                if (defineName != null) {
                    params.defineName = defineName
                } else {
                    params.defineName = ""
                }
            }
        }
    }
}
