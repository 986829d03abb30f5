/*
 * Holds eight user string fields parsed from a UTSJSONObject through JsonUtils.toModel; unlike the
 * login user model it has no toJson, so data only flows in.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class JZMineUserInfoModel {
    var headPic: String = ""
    var phone: String = ""
    var sex: String = ""
    var sexStr: String = ""
    var status: String = ""
    var userName: String = ""
    var departmentName: String = "" //  部门名称
    var dutiesName: String = "" //  职务名称
    companion object {
        fun fromJson(json: UTSJSONObject): JZMineUserInfoModel {
            return JsonUtils.toModel(json, { JZMineUserInfoModel() }) { json: UTSJSONObject, m: JZMineUserInfoModel ->
                m.headPic = json.getString("headPic") ?: ""
                m.phone = json.getString("phone") ?: ""
                // sex and status go through the jstr helper instead of getString, while the other
                // six keys fall back to an empty string on null.
                m.sex = jstr(json, "sex")
                m.sexStr = json.getString("sexStr") ?: ""
                m.status = jstr(json, "status")
                m.userName = json.getString("userName") ?: ""
                m.departmentName = json.getString("departmentName") ?: ""
                m.dutiesName = json.getString("dutiesName") ?: ""
            }
        }
    }
}
