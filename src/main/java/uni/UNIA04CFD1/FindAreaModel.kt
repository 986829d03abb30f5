/*
 * Builds a FindAreaModel from JSON by reading the "list" key and turning each element into a
 * FindAreaListModel through that type's own fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FindAreaModel {
    // 列表
    var list: UTSArray<FindAreaListModel> = UTSArray<FindAreaListModel>()
    companion object {
        fun fromJson(json: UTSJSONObject): FindAreaModel {
            return JsonUtils.toModel(
                json,
                { FindAreaModel() },
                { obj, model ->
                    model.list = JsonUtils.toList(obj, "list") { item -> FindAreaListModel.fromJson(item) }
                }
            )
        }
    }
}
