/*
 * Parses lists of define entries. mapArrayFromArray runs fromJson over each array element in
 * order, and fromJson fills six properties from the matching keys, using "" or 0 for absent ones.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SelectDefineListModel(defineCode: String = "", defineName: String = "", orgCode: String = "", isDelete: Number = 0, orderNo: Number = 0, demandeCode: String = "", version: Number = 0) {
    open var defineCode: String = defineCode
    
    open var defineName: String = defineName
    
    open var isShow: String = ""
    
    open var parentCode: String = ""
    
    open var remarks: String = ""
    
    open var zid: Number = 0
    
    companion object {
        fun mapArrayFromArray(array: UTSArray<UTSObject>): UTSArray<SelectDefineListModel> {
            // Each element must be a UTSJSONObject or the cast throws. An empty array gives an
            // empty result, and [{"defineCode":"A"}] gives one model with defineCode "A", the
            // other strings "" and zid 0.
            return array.map { fromJson(it as UTSJSONObject) }
        }
        fun fromJson(json: UTSJSONObject): SelectDefineListModel {
            // The instance is built with no constructor arguments, so every property ends up taken
            // from the JSON keys or their fallbacks.
            return JsonUtils.toModel(json, { SelectDefineListModel() }, { obj, model ->
                model.defineCode = obj.getString("defineCode") ?: ""
                model.defineName = obj.getString("defineName") ?: ""
                model.isShow = obj.getString("isShow") ?: ""
                model.parentCode = obj.getString("parentCode") ?: ""
                model.remarks = obj.getString("remarks") ?: ""
                model.zid = obj.getNumber("zid") ?: 0
            })
        }
    }
}
