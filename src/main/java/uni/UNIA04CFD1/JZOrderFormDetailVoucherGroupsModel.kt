/*
 * Models one voucher group: a user code, a user name and that user's vouchers. It is only parsed,
 * never serialized. fromJson reads the two strings and builds the vouchers list by passing each
 * element to JZOrderFormDetailVoucherGroupsVoucherModel.fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class JZOrderFormDetailVoucherGroupsModel {
    open var userCode: String = ""
    open var userName: String = ""
    open var vouchers: UTSArray<JZOrderFormDetailVoucherGroupsVoucherModel> = UTSArray()

    companion object {
        // Called once per element of the parent's "voucherGroups". A null or missing string
        // becomes "".
        fun fromJson(json: UTSJSONObject): JZOrderFormDetailVoucherGroupsModel = JsonUtils.toModel<JZOrderFormDetailVoucherGroupsModel>(json, { JZOrderFormDetailVoucherGroupsModel() }, { obj, instance ->
            instance.userCode = obj.getString("userCode") ?: ""
            instance.userName = obj.getString("userName") ?: ""
            // Nested parsing continues one level deeper here, using JsonUtils.toList on the
            // "vouchers" key.
            instance.vouchers = JsonUtils.toList(obj, "vouchers", { item -> JZOrderFormDetailVoucherGroupsVoucherModel.fromJson(item) })
        })
    }

}
