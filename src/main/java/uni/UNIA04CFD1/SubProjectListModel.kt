/*
 * Builds a SubProjectListModel from JSON: JsonUtils.toModel creates an empty instance, then the
 * second callback fills its result list, mapping each item through
 * SubProjectListResultModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SubProjectListModel {
    open var result: UTSArray<SubProjectListResultModel> = UTSArray<SubProjectListResultModel>()

    companion object {
        fun fromJson(json: UTSJSONObject): SubProjectListModel = JsonUtils.toModel(json, fun(): SubProjectListModel {
            return SubProjectListModel();
        }, fun(json: UTSJSONObject, obj: SubProjectListModel){
            obj.result = JsonUtils.toList(json, "result", fun(item: UTSJSONObject): SubProjectListResultModel { return SubProjectListResultModel.fromJson(item) })
        });
    }
}
