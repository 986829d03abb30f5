/*
 * Third level of the tree: code, name and orderSubProjectId, plus the leaf list
 * oorderConstructiontList. fromJson reads the three strings, defaulting each to an empty string,
 * and converts every list element with ProcessByProjectCodeResultSubListModel.fromJson. toJson
 * reverses this with the same four keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 作业项2，包含作业项3
 */
open class ProcessByProjectCodeResultSubModel {
    open var code: String = ""
    open var name: String = ""
    open var orderSubProjectId: String = ""
    /**
     * The double o and the extra t are part of the key itself and match in both fromJson and
     * toJson, so the property name must stay in step with that key.
     */
    open var oorderConstructiontList: UTSArray<ProcessByProjectCodeResultSubListModel> = UTSArray()

    open fun toJson(): Any {
        return _uO(
            "code" to code,
            "name" to name,
            "orderSubProjectId" to orderSubProjectId,
            "oorderConstructiontList" to oorderConstructiontList.map(fun(model): Any {
                return model.toJson()
            })
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeResultSubModel {
            return JsonUtils.toModel<ProcessByProjectCodeResultSubModel>(json, { ProcessByProjectCodeResultSubModel() }, fun(obj: UTSJSONObject, model: ProcessByProjectCodeResultSubModel) {
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
                model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                model.oorderConstructiontList = JsonUtils.toList<ProcessByProjectCodeResultSubListModel>(obj, "oorderConstructiontList", fun(json: UTSJSONObject): ProcessByProjectCodeResultSubListModel {
                    return ProcessByProjectCodeResultSubListModel.fromJson(json)
                })
            })
        }
    }
}
