/*
 * Wraps a pay-type lookup response whose "result" key holds an array, mapping each element to a
 * JZProjectPayTypeResultModel through JsonUtils.toList. result starts as an empty UTSArray until
 * fromJson assigns it.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class JZProjectPayTypeModel {
    var result: UTSArray<JZProjectPayTypeResultModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZProjectPayTypeModel {
            return JsonUtils.toModel(json, { JZProjectPayTypeModel() }) { obj, model ->
                model.result = JsonUtils.toList(obj, "result") { 
                    JZProjectPayTypeResultModel.fromJson(it)
                }
            }
        }
    }
}
