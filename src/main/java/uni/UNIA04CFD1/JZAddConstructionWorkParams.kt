/*
 * Holds the fields sent to declare added construction work. toJson writes all fifteen under keys
 * that match their property names, and fromJson reads the same fifteen keys back. Missing text
 * keys become empty strings and a missing unitPrice becomes 0, so a fresh or parsed instance never
 * holds null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Only unitPrice is numeric; number and totalPrice are strings, so code that multiplies them must
 * convert types first.
 */
open class JZAddConstructionWorkParams {
    //增加量 类型
    var type: String = ""
    // 增加量名称
    var name: String = ""
    // 项目编号
    var code: String = ""
    //创建用户id
    var createBy: String = ""
    //单价
    var unitPrice: Number = 0
    // 数量
    var number: String = ""
    //totalPrice
    var totalPrice: String = ""
    //单位
    var unit: String = ""
    //申报人
    var reporter: String = ""
    // 申报图片地址
    var img: String = ""
    //申报视频地址
    var video: String = ""
    // 项目id
    var projectCode: String = ""
    // 对应子项目id
    var orderSubProjectId:String = ""
    // 对应子项目工序
    var constructionId:String = ""
    // 对应工序类型
    var constructionWorker:String = ""
    /**
     * Emits every property, including empty strings and a 0 unitPrice, so the receiver always gets
     * all fifteen keys.
     */
    fun toJson(): Any {
        return _uO("type" to type, "name" to name, "code" to code, "createBy" to createBy, "unitPrice" to unitPrice, "number" to number, "totalPrice" to totalPrice, "unit" to unit, "reporter" to reporter, "img" to img, "video" to video, "projectCode" to projectCode, "orderSubProjectId" to orderSubProjectId, "constructionId" to constructionId, "constructionWorker" to constructionWorker)
    }

    companion object {
        fun fromJson(json: UTSJSONObject): JZAddConstructionWorkParams {
            return JsonUtils.toModel(json, { JZAddConstructionWorkParams() }, { obj, params ->
                params.type = obj.getString("type") ?: ""
                params.name = obj.getString("name") ?: ""
                params.code = obj.getString("code") ?: ""
                params.createBy = obj.getString("createBy") ?: ""
                params.number = obj.getString("number") ?: ""
                params.totalPrice = obj.getString("totalPrice") ?: ""
                params.unit = obj.getString("unit") ?: ""
                params.reporter = obj.getString("reporter") ?: ""
                params.img = obj.getString("img") ?: ""
                params.video = obj.getString("video") ?: ""
                params.projectCode = obj.getString("projectCode") ?: ""
                params.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                params.constructionId = obj.getString("constructionId") ?: ""
                params.constructionWorker = obj.getString("constructionWorker") ?: ""
                // unitPrice alone uses getNumber, and a null result stores 0, the same as the
                // field's default.
                params.unitPrice = obj.getNumber("unitPrice") ?: 0
            })
        }
    }
}
