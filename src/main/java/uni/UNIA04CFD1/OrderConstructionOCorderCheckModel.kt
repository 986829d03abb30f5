/*
 * Carries one construction quality-check record and builds it from a UTS JSON object. The record
 * holds the checker, status, dates, remarks and media links. Each field is filled by its key, and
 * a missing value leaves an empty string or 0.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject

//施工质检
open class OrderConstructionOCorderCheckModel {
    open var checkBy: String = ""

    open var id: Number = 0
    open var status: String = ""

    open var createBy: String = ""

    /**
     * Dates are kept here as strings, not as the number the deduction record uses.
     */
    open var createDate: String = ""

    open var checkStyle: String = ""

    open var checkDate: String=""
    open var checkRemarks: String=""

    open var imgUrl: String = ""


    open var video: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): OrderConstructionOCorderCheckModel = JsonUtils.toModel(json, { OrderConstructionOCorderCheckModel() }) { it, model ->
            model.checkBy = it.getString("checkBy") ?: ""
            // The id is floored to a whole number, so 12.7 becomes 12, and a missing id gives 0.
            model.id = Math.floor(it.getNumber("id") ?: 0)
            model.status = it.getString("status") ?: ""
            model.createBy = it.getString("createBy") ?: ""
            model.createDate = it.getString("createDate") ?: ""
            model.checkStyle = it.getString("checkStyle") ?: ""
            model.checkDate = it.getString("checkDate") ?: ""
            model.checkRemarks = it.getString("checkRemarks") ?: ""
            model.imgUrl = it.getString("imgUrl") ?: ""
            model.video = it.getString("video") ?: ""
        }
    }
}
