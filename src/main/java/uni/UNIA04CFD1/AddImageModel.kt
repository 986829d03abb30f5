/*
 * Holds an image-add response. fromJson builds it through JsonUtils.toModel and copies four string
 * fields, using "" for any key that getString returns as null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class AddImageModel {
    var success: String = ""
    var type: String = ""
    var imgServerUrl: String = ""
    var html: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): AddImageModel { 
            return JsonUtils.toModel(json, { AddImageModel() }, { obj, model ->
                model.success = obj.getString("success") ?: ""
                model.type = obj.getString("type") ?: ""
                model.imgServerUrl = obj.getString("imgServerUrl") ?: ""
                model.html = obj.getString("html") ?: ""
            })
        }
    }
}
