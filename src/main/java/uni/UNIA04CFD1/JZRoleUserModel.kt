/*
 * Maps a role user's code and name from JSON through JsonUtils.toModel, turning a null from
 * getString into an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZRoleUserModel {
    var userCode: String = ""
    var userName: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZRoleUserModel {
            return JsonUtils.toModel(json, { JZRoleUserModel() }) { obj, model ->
                model.userCode = obj.getString("userCode") ?: ""
                model.userName = obj.getString("userName") ?: ""
            }
        }
    }
}
