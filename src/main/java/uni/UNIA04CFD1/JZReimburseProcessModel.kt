/*
 * Builds one reimbursement process step from JSON through JsonUtils.toModel; content and
 * realTradeNo become empty strings when getString returns null, and createDate goes through jdate.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZReimburseProcessModel {
    var content: String = ""
    var createDate: String = ""
    var realTradeNo: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZReimburseProcessModel {
            return JsonUtils.toModel(json, { JZReimburseProcessModel() }) { obj, model ->
                model.content = obj.getString("content") ?: ""
                model.createDate = obj.jdate("createDate")
                model.realTradeNo = obj.getString("realTradeNo") ?: ""
            }
        }
    }
}
