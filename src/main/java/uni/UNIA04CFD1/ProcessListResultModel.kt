/*
 * One process entry with an id and a name, parsed from JSON with an empty string in place of any
 * missing or null value; nothing here serializes it back.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 工序结果项
 */
open class ProcessListResultModel {
    open var id: String = ""
    open var name: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessListResultModel {
            return JsonUtils.toModel<ProcessListResultModel>(json, { ProcessListResultModel() }, fun(obj: UTSJSONObject, model: ProcessListResultModel) {
                model.id = obj.getString("id") ?: ""
                model.name = obj.getString("name") ?: ""
            })
        }
    }
}
