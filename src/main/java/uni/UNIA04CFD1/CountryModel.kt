/*
 * Holds a list of CountryListModel entries read from the JSON key "list". JsonUtils.toList
 * converts each element with CountryListModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CountryModel {
    open var list: UTSArray<CountryListModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): CountryModel {
            return JsonUtils.toModel(json, { CountryModel() }) { obj, model ->
                model.list = JsonUtils.toList(obj, "list") { item ->
                	CountryListModel.fromJson(item)
                }
            }
        }
    }

}
