/*
 * Maps a selectable person from JSON through JsonUtils.toModel; zid is read with jstr, while
 * realName and department become empty strings when getString returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZSelectPersonModel {
    var zid: String = ""
    var realName: String = ""
    var department: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZSelectPersonModel {
            return JsonUtils.toModel(json, { JZSelectPersonModel() }) { obj, model ->
                model.zid = obj.jstr("zid")
                model.realName = obj.getString("realName") ?: ""
                model.department = obj.getString("department") ?: ""
            }
        }
    }
}
