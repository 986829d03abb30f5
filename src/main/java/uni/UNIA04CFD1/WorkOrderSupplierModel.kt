/*
 * Holds a work-order supplier's contact person, identifiers and identity-card image fields.
 * fromJson builds it by passing JsonUtils.toModel a factory for an empty model and a lambda that
 * fills each field from the JSON object.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class WorkOrderSupplierModel {
    var linkMan: String = ""

    var settledNum: String = ""

    var projectNum: String = ""

    var uid: String = ""

    var idCardFront: String = ""

    var idCardBack: String = ""

    var handCardPic: String = ""

    companion object {
        fun fromJson(json: UTSJSONObject): WorkOrderSupplierModel =
            JsonUtils.toModel(json, { WorkOrderSupplierModel() }) { obj, model ->
                model.linkMan = obj.getString("linkMan") ?: ""
                // The identifier keys are read as raw values and converted with anyToString. The
                // text and image keys use getString instead, and a null result becomes an empty
                // string.
                model.settledNum = anyToString(obj.get("settledNum"))
                model.projectNum = anyToString(obj.get("projectNum"))
                model.uid = anyToString(obj.get("uid"))
                model.idCardFront = obj.getString("idCardFront") ?: ""
                model.idCardBack = obj.getString("idCardBack") ?: ""
                model.handCardPic = obj.getString("handCardPic") ?: ""
            }
    }
}
