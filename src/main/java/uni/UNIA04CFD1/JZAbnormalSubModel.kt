/*
 * Reads one abnormal sub-record from a UTSJSONObject into seven string fields; nothing here writes
 * it back to JSON.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class JZAbnormalSubModel {
    var workingProcedure: String = ""
    var amount: String = ""
    var amountType: String = ""
    var auditDate: String = ""
    var createBy: String = ""
    var createDate: String = ""
    var auditBy: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): JZAbnormalSubModel {
            return JsonUtils.toModel(json, { JZAbnormalSubModel() }, { obj, model ->
                model.workingProcedure = obj.getString("workingProcedure") ?: ""
                // amount, amountType and the two dates go through jstr and jdate, while the other
                // three fields use getString, with a null turned into an empty string.
                model.amount = jstr(obj, "amount")
                model.amountType = jstr(obj, "amountType")
                model.auditDate = jdate(obj, "auditDate")
                model.createBy = obj.getString("createBy") ?: ""
                model.createDate = jdate(obj, "createDate")
                model.auditBy = obj.getString("auditBy") ?: ""
            })
        }
    }
}
