/*
 * Holds request parameters with a project code and a creator. toJson writes both under the same
 * key names that fromJson reads. fromJson goes through JsonUtils.toModel, whose block receives the
 * JSON object and a new instance. Each key that is absent maps to an empty string, so neither
 * field is ever null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class RepeatedParams {
    var projectCode: String = ""
    var createBy: String = ""


    fun toJson(): Any {
        return _uO(
            "projectCode" to projectCode
            , "createBy" to createBy
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): RepeatedParams {
            return JsonUtils.toModel(json, { RepeatedParams() }){
                    obj, params ->
                val projectCode = obj.getString("projectCode");
                if (projectCode != null) {
                    params.projectCode = projectCode
                } else {
                    params.projectCode = ""
                }
                // createBy is read separately from projectCode, so one missing key leaves the
                // other value intact.
                val createBy = obj.getString("createBy");
                if (createBy != null) {
                    params.createBy = createBy
                } else {
                    params.createBy = ""
                }
            }
        }
    }
}
