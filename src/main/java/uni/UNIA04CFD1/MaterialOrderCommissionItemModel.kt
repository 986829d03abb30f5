package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 分销订单信息(分佣)
 */
open class MaterialOrderCommissionItemModel {
    open var commissionId: String = ""//佣金id
    open var type: String = ""//类型
    open var linkMan: String = ""//姓名
    open var uid: String = ""//用户id
    /**
     * Every amount is kept as a String, so any arithmetic needs an explicit conversion first.
     */
    open var withdrawalMoney: String = ""//提成
    open var paymentMethod: String = ""//转账方式
    open var settlementRemarks: String = ""//结算备注
    open var commission: String = ""//提成
    open var status: String = ""//状态数字
    open var wxNickNam: String = ""//微信昵称
    open var wxOpenId: String = ""//微信open_id
    open var withdrawalRemarks: String = ""//提现备注
    open var withdrawalDate: String = ""//提现日期
    open var outOrderNo: String = ""//外部系统订单号

    companion object {
        /**
         * Ids, amounts, status and the WeChat and withdrawal fields go through anyToString, so
         * numeric or other non-string values become text; the rest use getString with an empty
         * fallback.
         */
        fun fromJson(json: UTSJSONObject): MaterialOrderCommissionItemModel {
            return JsonUtils.toModel(json, { MaterialOrderCommissionItemModel() }, { obj, model ->
                model.commissionId = anyToString(obj["commissionId"])
                model.type = obj.getString("type") ?: ""
                model.linkMan = obj.getString("linkMan") ?: ""
                model.uid = anyToString(obj["uid"])
                model.withdrawalMoney = anyToString(obj["withdrawalMoney"])
                model.paymentMethod = obj.getString("paymentMethod") ?: ""
                model.settlementRemarks = obj.getString("settlementRemarks") ?: ""
                model.commission = anyToString(obj["commission"])
                model.status = anyToString(obj["status"])
                // The key is read as "wxNickNam"; a renamed property must still read this key.
                model.wxNickNam = anyToString(obj["wxNickNam"])
                model.wxOpenId = anyToString(obj["wxOpenId"])
                model.withdrawalRemarks = anyToString(obj["withdrawalRemarks"])
                model.withdrawalDate = anyToString(obj["withdrawalDate"])
                model.outOrderNo = anyToString(obj["outOrderNo"])
            })
        }
    }
}
