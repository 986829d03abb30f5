/*
 * Models one settlement entry inside an order-form detail, holding an offline voucher string and
 * remarks. It converts both ways: fromJson fills an instance through JsonUtils.toModel, and toJson
 * emits the same two keys.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class JZOrderFormDetailResultSettleListModel {
    open var offlineVoucher: String = ""
    open var remarks: String = ""

    open fun toJson(): Any {
        return _uO(
            "offlineVoucher" to this.offlineVoucher,
            "remarks" to this.remarks
        )
    }

    companion object {
        /**
         * Called once per element of the parent's "settleList". A null or missing string becomes
         * "".
         */
        fun fromJson(json: UTSJSONObject): JZOrderFormDetailResultSettleListModel = JsonUtils.toModel<JZOrderFormDetailResultSettleListModel>(json, { JZOrderFormDetailResultSettleListModel() }, { obj, instance ->
            instance.offlineVoucher = obj.getString("offlineVoucher") ?: ""
            instance.remarks = obj.getString("remarks") ?: ""
        })
    }

}
