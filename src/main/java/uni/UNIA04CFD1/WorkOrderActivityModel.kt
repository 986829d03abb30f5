/*
 * Represents one entry in a work order's activity record. It is built from a UTS JSON object by
 * JsonUtils.toModel with a lambda that copies six keys. Absent string keys become empty strings.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderActivityModel {
    open var operateTypeStr: String = "" // 操作类型
    open var createBy: String = ""
    open var createDate: String = ""
    open var remarks: String = ""
    open var content: String = ""
    open var imgUrl: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderActivityModel = JsonUtils.toModel(json, ::WorkOrderActivityModel) { obj, model ->
            model.operateTypeStr = obj.getString("operateTypeStr") ?: ""
            model.createBy = obj.getString("createBy") ?: ""
            // createDate alone is taken raw and passed through anyToString instead of getString.
            model.createDate = anyToString(obj.get("createDate"))
            model.remarks = obj.getString("remarks") ?: ""
            model.content = obj.getString("content") ?: ""
            model.imgUrl = obj.getString("imgUrl") ?: ""
        }
    }
}
