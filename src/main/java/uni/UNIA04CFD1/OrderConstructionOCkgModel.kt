/*
 * Maps a UTS JSON object onto a plain record of creator, process, date and media links, leaving a
 * blank or zero value for any key that is absent.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

//施工质检-扣工
open class OrderConstructionOCkgModel {
    open var createBy: String = ""

    open var processName: String = ""

    open var createDate: Number = 0

    open var img: String = ""


    open var video: String = ""

    companion object {
        /**
         * Passes a factory and a filler lambda to JsonUtils.toModel, and the lambda copies each
         * key into the model.
         */
        fun fromJson(json: UTSJSONObject): OrderConstructionOCkgModel = JsonUtils.toModel(json, { OrderConstructionOCkgModel() }) { it, model ->
            model.createBy = it.getString("createBy") ?: ""
            model.processName = it.getString("processName") ?: ""
            model.createDate = it.getNumber("createDate") ?: 0
            model.img = it.getString("img") ?: ""
            model.video = it.getString("video") ?: ""
        }
    }
}
