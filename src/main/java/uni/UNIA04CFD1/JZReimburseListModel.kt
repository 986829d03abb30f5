/*
 * Maps one reimbursement record from a UTSJSONObject through JsonUtils.toModel, which creates an
 * empty instance and runs the mapping lambda on it. Every field starts as an empty string, and
 * getString results that are null also become empty strings, so callers never see null fields.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZReimburseListModel {
    var id: String = ""
    var createBy: String = ""
    var createDate: String = ""
    var reason: String = ""
    var price: String = ""
    var approvelStatus: String = ""
    var approvelBy: String = ""
    var approvelDate: String = ""
    var remarks: String = ""
    var pic: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZReimburseListModel {
            return JsonUtils.toModel(json, { JZReimburseListModel() }) { obj, model ->
                // id 依次回退到 zid、ID
                var idValue = obj.jstr("id")
                // ID is read only when both id and zid give an empty string, so a non-empty id
                // always wins over the other two keys.
                if (idValue.length == 0) { idValue = obj.jstr("zid") }
                if (idValue.length == 0) { idValue = obj.jstr("ID") }
                model.id = idValue
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = obj.jdate("createDate")
                model.reason = obj.getString("reason") ?: ""
                model.price = obj.jstr("price")
                model.approvelStatus = obj.jstr("approvelStatus")
                model.approvelBy = obj.getString("approvelBy") ?: ""
                model.approvelDate = obj.jdate("approvelDate")
                model.remarks = obj.getString("remarks") ?: ""
                model.pic = obj.getString("pic") ?: ""
            }
        }
    }
}
