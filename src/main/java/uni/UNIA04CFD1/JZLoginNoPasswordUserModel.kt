/*
 * Mirrors a user record of twenty-six fields: fromJson fills a fresh instance from a UTSJSONObject
 * through JsonUtils.toModel, and toJson writes all of them back under the same keys with _uO.
 * Numeric fields fall back to 0 and string fields to an empty string, so a parsed model never
 * holds null. JZLoginNoPasswordModel parses this record from its "user" key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZLoginNoPasswordUserModel {
    /**
     * activeScore, createDate, creditScore, flagEnable and updateDate are the only Number fields;
     * all others are strings, matching the getNumber and getString calls in fromJson.
     */
    var activeScore: Number = 0 // 活跃分
    var channel: String = "" // 来源渠道
    var createDate: Number = 0 // 创建时间
    var creditScore: Number = 0 // 信用分
    var deleteFlag: String = "" // 删除标识
    var department: String = "" // 部门id
    var departmentName: String = "" // 部门
    var duties: String = "" // 职务id
    var dutiesName: String = "" // 职务
    var email: String = "" // 电子邮箱
    var flagEnable: Number = 0 //  是否有效
    var headPic: String = "" // 头像
    var inviteCode: String = "" // 邀请码
    var isAuth: String = "" // 是否认证
    var mainRole: String = "" // 身份
    var password: String = "" // 用户密码
    var payPassword: String = "" // 支付密码
    var phone: String = "" // 电话
    var position: String = "" // 岗位id
    var sex: String = "" // 用户性别
    var status: String = "" // 状态
    var uid: String = "" // id
    var updateDate: Number = 0 // 修改时间
    var userCode: String = "" // 编码
    var userName: String = "" // 用户名
    /**
     * zid is read and written as a string under the key zid, like the other string fields.
     */
    var zid: String = ""
    companion object {
        fun fromJson(json: UTSJSONObject): JZLoginNoPasswordUserModel {
            return JsonUtils.toModel(json, { JZLoginNoPasswordUserModel() }) { json: UTSJSONObject, m: JZLoginNoPasswordUserModel ->
                m.activeScore = json.getNumber("activeScore") ?: 0
                m.channel = json.getString("channel") ?: ""
                m.createDate = json.getNumber("createDate") ?: 0
                m.creditScore = json.getNumber("creditScore") ?: 0
                m.deleteFlag = json.getString("deleteFlag") ?: ""
                m.department = json.getString("department") ?: ""
                m.departmentName = json.getString("departmentName") ?: ""
                m.duties = json.getString("duties") ?: ""
                m.dutiesName = json.getString("dutiesName") ?: ""
                m.email = json.getString("email") ?: ""
                m.flagEnable = json.getNumber("flagEnable") ?: 0
                m.headPic = json.getString("headPic") ?: ""
                m.inviteCode = json.getString("inviteCode") ?: ""
                m.isAuth = json.getString("isAuth") ?: ""
                m.mainRole = json.getString("mainRole") ?: ""
                m.password = json.getString("password") ?: ""
                m.payPassword = json.getString("payPassword") ?: ""
                m.phone = json.getString("phone") ?: ""
                // sex is assigned before position here, unlike the declaration order; the
                // assignments are independent, so their order does not change the result.
                m.sex = json.getString("sex") ?: ""
                m.position = json.getString("position") ?: ""
                m.status = json.getString("status") ?: ""
                m.uid = json.getString("uid") ?: ""
                m.updateDate = json.getNumber("updateDate") ?: 0
                m.userCode = json.getString("userCode") ?: ""
                m.userName = json.getString("userName") ?: ""
                m.zid = json.getString("zid") ?: ""
            }
        }
    }
    /**
     * Keys are listed in declaration order and include password and payPassword, so the output
     * carries every field that fromJson reads.
     */
    fun toJson(): Any {
        return _uO(
            "activeScore" to activeScore,
            "channel" to channel,
            "createDate" to createDate,
            "creditScore" to creditScore,
            "deleteFlag" to deleteFlag,
            "department" to department,
            "departmentName" to departmentName,
            "duties" to duties,
            "dutiesName" to dutiesName,
            "email" to email,
            "flagEnable" to flagEnable,
            "headPic" to headPic,
            "inviteCode" to inviteCode,
            "isAuth" to isAuth,
            "mainRole" to mainRole,
            "password" to password,
            "payPassword" to payPassword,
            "phone" to phone,
            "position" to position,
            "sex" to sex,
            "status" to status,
            "uid" to uid,
            "updateDate" to updateDate,
            "userCode" to userCode,
            "userName" to userName,
            "zid" to zid
        )
    }
}
