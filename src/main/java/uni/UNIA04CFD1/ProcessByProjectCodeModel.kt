/*
 * Holds the query response as a list of top-level result items. fromJson builds each item through
 * ProcessByProjectCodeResultModel.fromJson, and toJson turns each item back with that item's own
 * toJson, so one call converts the whole nested tree in either direction.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 根据岗位编号查询工序列表响应模型
 */
open class ProcessByProjectCodeModel {
    open var result: UTSArray<ProcessByProjectCodeResultModel> = UTSArray()

    open fun toJson(): Any {
        return _uO(
            "result" to result.map(fun(model): Any {
                return model.toJson()
            })
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeModel {
            return JsonUtils.toModel<ProcessByProjectCodeModel>(json, { ProcessByProjectCodeModel() }, fun(obj: UTSJSONObject, model: ProcessByProjectCodeModel) {
                model.result = JsonUtils.toList<ProcessByProjectCodeResultModel>(obj, "result", fun(json: UTSJSONObject): ProcessByProjectCodeResultModel {
                    return ProcessByProjectCodeResultModel.fromJson(json)
                })
            })
        }
    }
}
