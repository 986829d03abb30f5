/*
 * Parses the process list response into result items through ProcessListResultModel.fromJson. This
 * class has no toJson, so it only reads JSON and never writes it back.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 工序列表响应模型
 */
open class ProcessListModel {
    open var result: UTSArray<ProcessListResultModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessListModel {
            return JsonUtils.toModel<ProcessListModel>(json, { ProcessListModel() }, fun(obj: UTSJSONObject, model: ProcessListModel) {
                model.result = JsonUtils.toList<ProcessListResultModel>(obj, "result", fun(json: UTSJSONObject): ProcessListResultModel {
                    return ProcessListResultModel.fromJson(json)
                })
            })
        }
    }
}
