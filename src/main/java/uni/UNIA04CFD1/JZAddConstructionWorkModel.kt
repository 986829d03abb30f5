/*
 * Wraps one declaration result under the key "result", both when fromJson reads it and when toJson
 * writes it.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

//申报处理
open class JZAddConstructionWorkModel {

    var result: JZAddConstructionWorkResultModel

    constructor() {
        result = JZAddConstructionWorkResultModel()
    }

    fun toJson(): Any {
        return _uO("result" to result.toJson())
    }

    companion object {
        fun fromJson(json: UTSJSONObject): JZAddConstructionWorkModel {
            return JsonUtils.toModel(json, { JZAddConstructionWorkModel() }, { obj, model ->
                val r = obj.get("result")
                // A missing or null "result" keeps the constructor's blank model, so result is
                // never null; a value that is not an object fails the cast.
                if (r != null) {
                    model.result = JZAddConstructionWorkResultModel.fromJson(r as UTSJSONObject)
                }
            })
        }
    }
}
