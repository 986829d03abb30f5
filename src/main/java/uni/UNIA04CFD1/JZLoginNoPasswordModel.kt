/*
 * Wraps the user object nested under the "user" key and hands its field parsing to
 * JZLoginNoPasswordUserModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZLoginNoPasswordModel {
    var user: JZLoginNoPasswordUserModel = JZLoginNoPasswordUserModel()
    companion object {
        fun fromJson(json: UTSJSONObject): JZLoginNoPasswordModel {
            return JsonUtils.toModel(json, { JZLoginNoPasswordModel() }) { json: UTSJSONObject, m: JZLoginNoPasswordModel ->
                val user = json.get("user")
                // When the key is null, the empty user created with the instance is kept instead.
                if (user != null) {
                    m.user = JZLoginNoPasswordUserModel.fromJson(user as UTSJSONObject)
                }
            }
        }
    }
}
