/*
 * Turns one entry of an order's activity history from a UTSJSONObject into a
 * MaterialOrderActivityModel. JsonUtils.toModel is given a factory for a blank model and a lambda
 * that fills it in. Every text key falls back to an empty string, so the view can read each field
 * without a null check.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/**
 * 订单流转信息
 */
open class MaterialOrderActivityModel {
    open var operateTypeStr: String = ""//操作类型说明
    open var createBy: String = ""//创建人
    open var createDate: String = ""//创建时间
    open var remarks: String = ""//备注
    open var content: String = ""//内容
    open var imgUrl: String = ""//素材图片显示

    companion object {
        /**
         * Each field starts as an empty string, so a key missing from the JSON leaves that field
         * empty rather than null.
         */
        fun fromJson(json: UTSJSONObject): MaterialOrderActivityModel {
            return JsonUtils.toModel(json, { MaterialOrderActivityModel() }, { obj, model ->
                model.operateTypeStr = obj.getString("operateTypeStr") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                // createDate uses anyToString, not getString, so a non-string date value still
                // becomes text.
                model.createDate = anyToString(obj["createDate"])
                model.remarks = obj.getString("remarks") ?: ""
                model.content = obj.getString("content") ?: ""
                model.imgUrl = obj.getString("imgUrl") ?: ""
            })
        }
    }
}
