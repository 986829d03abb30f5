/*
 * Wraps a SaveClockResultModel under result. fromJson hands the nested object to
 * SaveClockResultModel.fromJson, and there is no toJson here.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

class SaveClockModel {
    var result: SaveClockResultModel = SaveClockResultModel()
    companion object {
        fun fromJson(json: UTSJSONObject): SaveClockModel {
            return JsonUtils.toModel(json, { SaveClockModel() }){
                    obj, model ->
                val tempResult = obj.get("result");
                if (tempResult != null) {
                    // The value is cast to UTSJSONObject before parsing. When the key is absent,
                    // the default empty result model created with the instance stays in place.
                    model.result = SaveClockResultModel.fromJson(tempResult as UTSJSONObject)
                }
            }
        }
    }
}
