/*
 * Represents one worker record parsed through JsonUtils.toModel. Name, phone, card number, picture
 * and creator use getString with an empty-string fallback. Ids, status and the two time fields are
 * read raw and converted with anyToString.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkerModel {
    var id: String = ""

    var realName: String = ""

    var phone: String = ""

    var idCardNumber: String = ""

    var isAdd: Boolean = false

    var constructionPersonnelId: String = ""

    var status: String = ""

    var pic: String = ""

    var createBy: String = ""

    var createDate: String = ""

    var photoTime: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WorkerModel =
            JsonUtils.toModel(json, { WorkerModel() }) { obj, model ->
                model.id = anyToString(obj.get("id"))
                model.realName = obj.getString("realName") ?: ""
                model.phone = obj.getString("phone") ?: ""
                model.idCardNumber = obj.getString("idCardNumber") ?: ""
                // isAdd is not read as a JSON boolean. The raw value is first turned into a
                // string, and isTrueStr decides the flag from that string.
                model.isAdd = isTrueStr(anyToString(obj.get("isAdd")))
                model.constructionPersonnelId = anyToString(obj.get("constructionPersonnelId"))
                model.status = anyToString(obj.get("status"))
                model.pic = obj.getString("pic") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = anyToString(obj.get("createDate"))
                model.photoTime = anyToString(obj.get("photoTime"))
            }
    }
}
