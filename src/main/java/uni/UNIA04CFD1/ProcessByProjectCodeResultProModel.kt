/*
 * Second level of the tree: a name, an orderProjectId and a list of
 * ProcessByProjectCodeResultSubModel entries, with the same fromJson and toJson pairing as the
 * level above.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 岗位工序项结果项（作业项1，二级节点）
 */
open class ProcessByProjectCodeResultProModel {
    open var name: String = ""
    open var orderProjectId: String = ""    // 岗位Id
    /**
     * The key orderSubProjecttList is spelled this way in both fromJson and toJson. Changing it in
     * only one place would make a parsed item serialize under a key that fromJson no longer reads.
     */
    open var orderSubProjecttList: UTSArray<ProcessByProjectCodeResultSubModel> = UTSArray()

    open fun toJson(): Any {
        return _uO(
            "name" to name,
            "orderProjectId" to orderProjectId,
            "orderSubProjecttList" to orderSubProjecttList.map(fun(model): Any {
                return model.toJson()
            })
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeResultProModel {
            return JsonUtils.toModel<ProcessByProjectCodeResultProModel>(json, { ProcessByProjectCodeResultProModel() }, fun(obj: UTSJSONObject, model: ProcessByProjectCodeResultProModel) {
                model.name = obj.getString("name") ?: ""
                model.orderProjectId = obj.getString("orderProjectId") ?: ""
                model.orderSubProjecttList = JsonUtils.toList<ProcessByProjectCodeResultSubModel>(obj, "orderSubProjecttList", fun(json: UTSJSONObject): ProcessByProjectCodeResultSubModel {
                    return ProcessByProjectCodeResultSubModel.fromJson(json)
                })
            })
        }
    }
}
