/*
 * Describes one top-level result item: its code, its name and a list of
 * ProcessByProjectCodeResultProModel children. fromJson fills the two strings and hands each child
 * object to the child's fromJson. toJson writes the same three keys, mapping each child through
 * its own toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 岗位工序项结果项（一级岗位编号+名称+工序列表）
 */
open class ProcessByProjectCodeResultModel {
    open var code: String = ""            // 岗位code
    open var name: String = ""            // 岗位名称
    open var orderProjectList: UTSArray<ProcessByProjectCodeResultProModel> = UTSArray()

    open fun toJson(): Any {
        return _uO(
            "code" to code,
            "name" to name,
            "orderProjectList" to orderProjectList.map(fun(model): Any {
                return model.toJson()
            })
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeResultModel {
            return JsonUtils.toModel<ProcessByProjectCodeResultModel>(json, { ProcessByProjectCodeResultModel() }, fun(obj: UTSJSONObject, model: ProcessByProjectCodeResultModel) {
                // Absent or null strings fall back to an empty string rather than null, so callers
                // can compare them without null checks.
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
                model.orderProjectList = JsonUtils.toList<ProcessByProjectCodeResultProModel>(obj, "orderProjectList", fun(json: UTSJSONObject): ProcessByProjectCodeResultProModel {
                    return ProcessByProjectCodeResultProModel.fromJson(json)
                })
            })
        }
    }
}
