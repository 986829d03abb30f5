/*
 * Holds one entry's code and name, built from JSON by JsonUtils.toModel, which creates the
 * instance and lets the lambda fill it.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class CountryListModel {
    open var code: String = ""
    open var name: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): CountryListModel {
            return JsonUtils.toModel(json, { CountryListModel() }) { obj, model ->
                model.code = obj.getString("code") ?: ""
                model.name = obj.getString("name") ?: ""
            }
        }
    }

}
