/*
 * Leaf of the tree: only a processName and a processCode, read from and written to JSON under
 * those same keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 作业项3
 */
open class ProcessByProjectCodeResultSubListModel {
    open var processName: String = ""  // 作业项名称
    open var processCode: String = ""  // 作业项编号

    open fun toJson(): Any {
        return _uO(
            "processName" to processName,
            "processCode" to processCode
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): ProcessByProjectCodeResultSubListModel {
            return JsonUtils.toModel<ProcessByProjectCodeResultSubListModel>(json, { ProcessByProjectCodeResultSubListModel() }, fun(obj: UTSJSONObject, model: ProcessByProjectCodeResultSubListModel) {
                // A missing or null key yields an empty string, so even a leaf with no data
                // converts back to an object with both keys present.
                model.processName = obj.getString("processName") ?: ""
                model.processCode = obj.getString("processCode") ?: ""
            })
        }
    }
}
