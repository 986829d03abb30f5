/*
 * Reads id and name from a JSON object into a new SubProjectListResultModel via JsonUtils.toModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class SubProjectListResultModel {
    open var id: String = ""
    open var name: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): SubProjectListResultModel = JsonUtils.toModel(json, fun(): SubProjectListResultModel {
            return SubProjectListResultModel();
        }, fun(json: UTSJSONObject, obj: SubProjectListResultModel){
            // When getString yields null, the field gets an empty string, the same as its default.
            obj.id = json.getString("id") ?: "";
            obj.name = json.getString("name") ?: "";
        });
    }
}
