/*
 * Turns a UTSJSONObject into a flat set of mutable fields describing a material order, mostly
 * strings plus several Number fields. fromJson gives JsonUtils.toModel a factory for a blank
 * instance and a lambda that copies each key onto it by hand. Keys read with getString fall back
 * to an empty string when that returns null. Numeric keys pass their raw value to anyToNumber, so
 * any coercion comes from that helper. Fields start at "" or 0, which is also what an instance
 * holds if it is never filled.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class MaterialOrderDetailInfoModel {
    open var dispatch = ""
    open var statusStr = ""
    /**
     * Typed as Number rather than Int or Double, so the field holds whatever numeric type
     * anyToNumber returns.
     */
    open var totalPrice: Number = 0
    open var type = ""
    open var settlementMethod = ""
    open var number = ""
    open var projectCode = ""
    open var id = ""
    open var saleUserCode = ""
    open var createDate: Number = 0
    open var unitPrice: Number = 0
    open var prepaidPrice: Number = 0
    open var address = ""
    open var materialUserCode = ""
    open var configureUserCode = ""
    open var configure = ""
    open var planArriveDate: Number = 0
    open var dispatchUserCode = ""
    open var sale = ""
    open var material = ""
    open var location = ""
    open var projectName = ""
    open var browseNum: Number = 0
    open var status = ""
    open var materialStr = ""
    open var processName = ""

    companion object {
        /**
         * Keys are read one at a time with no cross-checks between them, so the order of these
         * assignments does not affect the result.
         */
        fun fromJson(json: UTSJSONObject): MaterialOrderDetailInfoModel {
            return JsonUtils.toModel(json,
                { MaterialOrderDetailInfoModel() },
                { obj, model ->
                    model.dispatch = obj.getString("dispatch") ?: ""
                    model.statusStr = obj.getString("statusStr") ?: ""
                    // The untyped value from get goes to anyToNumber, so a number or a string in
                    // the payload reaches the same conversion.
                    model.totalPrice = anyToNumber(obj.get("totalPrice"))
                    model.type = obj.getString("type") ?: ""
                    model.settlementMethod = obj.getString("settlementMethod") ?: ""
                    // number, id and status are read as raw values through anyToString, not
                    // getString, so their empty-key result comes from that helper rather than the
                    // "" fallback used elsewhere.
                    model.number = anyToString(obj.get("number"))
                    model.projectCode = obj.getString("projectCode") ?: ""
                    model.id = anyToString(obj.get("id"))
                    model.saleUserCode = obj.getString("saleUserCode") ?: ""
                    model.createDate = anyToNumber(obj.get("createDate"))
                    model.unitPrice = anyToNumber(obj.get("unitPrice"))
                    model.prepaidPrice = anyToNumber(obj.get("prepaidPrice"))
                    model.address = obj.getString("address") ?: ""
                    model.materialUserCode = obj.getString("materialUserCode") ?: ""
                    model.configureUserCode = obj.getString("configureUserCode") ?: ""
                    model.configure = obj.getString("configure") ?: ""
                    model.planArriveDate = anyToNumber(obj.get("planArriveDate"))
                    model.dispatchUserCode = obj.getString("dispatchUserCode") ?: ""
                    model.sale = obj.getString("sale") ?: ""
                    model.material = obj.getString("material") ?: ""
                    model.location = obj.getString("location") ?: ""
                    model.projectName = obj.getString("projectName") ?: ""
                    model.browseNum = anyToNumber(obj.get("browseNum"))
                    model.status = anyToString(obj.get("status"))
                    model.materialStr = obj.getString("materialStr") ?: ""
                    model.processName = obj.getString("processName") ?: ""
                }
            )
        }
    }
}
