package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

open class MaterialOrderSupplierModel {
    //================= Properties =================
    //联系人
    open var linkMan: String = ""
    // 联系人内部编码
    open var linkUserCode: String = ""
    // 不可为null，供应商状态数量  MaterialOrderState
    open var settledNum: String = ""
    // 不可为null，项目数量
    open var projectNum: String = ""
    //不可为null，供应商id
    open var uid: String = ""
    // 不可为null|Date，下单时间
    open var orderTakingDate: String = ""
    // 不可为null|Date，要求送货日期
    open var deliveryDate: String = ""
    // 不可为null|Date，废弃
    open var arriveDate: String = ""
    // 不可为null|boolean，是否超时交货，true：是，false：否
    open var isOverTime: Boolean = false
    // 不可为null，送货人姓名
    open var deliveryName: String = ""
    // 不可为null，送货人电话
    open var deliveryPhone: String = ""
    // 不可为null，配送方式。字典：dlvMode
    open var distributeType: String = ""

    companion object {
        /**
         * Free-text fields use getString with an empty-string fallback. Ids, counts, dates and the
         * dictionary code go through anyToString on the raw value instead.
         */
        fun fromJson(json: UTSJSONObject): MaterialOrderSupplierModel {
            return JsonUtils.toModel(
                json,
                { MaterialOrderSupplierModel() },
                { obj, model ->
                    model.linkMan = obj.getString("linkMan") ?: ""
                    model.linkUserCode = obj.getString("linkUserCode") ?: ""
                    model.settledNum = anyToString(obj["settledNum"])
                    model.projectNum = anyToString(obj["projectNum"])
                    model.uid = anyToString(obj["uid"])
                    model.orderTakingDate = anyToString(obj["orderTakingDate"])
                    model.deliveryDate = anyToString(obj["deliveryDate"])
                    model.arriveDate = anyToString(obj["arriveDate"])
                    // isOverTime is first turned into a string, then tested by isTrueStr, so a
                    // single string check decides the flag.
                    model.isOverTime = isTrueStr(anyToString(obj["isOverTime"]))
                    model.deliveryName = obj.getString("deliveryName") ?: ""
                    model.deliveryPhone = obj.getString("deliveryPhone") ?: ""
                    model.distributeType = anyToString(obj["distributeType"])
                }
            )
        }
    }
}
