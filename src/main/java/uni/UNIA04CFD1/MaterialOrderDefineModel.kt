/*
 * Holds the list of order types, built by passing the defineList array through JsonUtils.toList.
 * Each element goes through MaterialOrderDefineListModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MaterialOrderDefineModel {
    /**
     * Stays empty until fromJson assigns the parsed list.
     */
    open var defineList: UTSArray<MaterialOrderDefineListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): MaterialOrderDefineModel {
            return JsonUtils.toModel(json, { MaterialOrderDefineModel() }, { obj, model ->
                model.defineList = JsonUtils.toList(obj, "defineList") { item ->
                    MaterialOrderDefineListModel.fromJson(
                        item
                    )
                }
            })
        }
    }
}
