/*
 * Holds one audit record of a modification: time, remarks, source, status code and label, auditor,
 * voucher and ids. fromJson copies each key through JsonUtils.toModel. Only auditDate is numeric:
 * it is read with getNumber and falls back to 0.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class ModifyListListAuditModel {
    //审核时间
    open var auditDate: Number = 0

    //审核内容
    open var auditRemarks: String = ""

    open var auditSource: String = ""

    // 审核状态
    open var auditStatus: String = ""

    //审核状态文案
    open var auditStatusStr: String = ""

    // 审核人id
    open var auditUser: String = ""

    //审核凭证号
    open var auditVouchers: String = ""


    // 审核代码
    open var modifyCode: String = ""

    // id
    open var uid: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ModifyListListAuditModel {
            // Every string field falls back to an empty string when getString yields null, so each
            // property keeps a non-null value matching its default.
            return JsonUtils.toModel(json, { ModifyListListAuditModel() }, { obj, model ->
                model.auditDate = obj.getNumber("auditDate") ?: 0
                model.auditRemarks = obj.getString("auditRemarks") ?: ""
                model.auditSource = obj.getString("auditSource") ?: ""
                model.auditStatus = obj.getString("auditStatus") ?: ""
                model.auditStatusStr = obj.getString("auditStatusStr") ?: "";
                model.auditUser = obj.getString("auditUser") ?: ""
                model.auditVouchers = obj.getString("auditVouchers") ?: ""
                model.modifyCode = obj.getString("modifyCode") ?: ""
                model.uid = obj.getString("uid") ?: ""
            })
        }
    }
}
