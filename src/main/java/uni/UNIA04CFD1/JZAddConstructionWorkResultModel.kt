/*
 * Models the record returned after declaring construction work. fromJson copies fourteen text
 * fields, twelve numeric fields, the share flag and a nested orderCheck object out of a
 * UTSJSONObject, and toJson writes all twenty-eight properties back under the same key names. The
 * constructor creates a blank orderCheck so the property is never null, and fromJson replaces it
 * only when the key holds a value. Defaults follow the getter used: an empty string, 0 or false
 * when the getter returns null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 申报结果Model
open class JZAddConstructionWorkResultModel {
    var share : Boolean = false
    var code : String = ""
    var constructionId : Number = 0
    var createBy : String = ""
    /**
     * createDate and updateDate are numbers here, not the strings JZAbnormalSubModel builds
     * through jdate.
     */
    var createDate : Number = 0
    var duration: Number = 0 // 变更工期
    var id : Number = 0
    var img : String = ""
    var ingredientsId : Number = 0
    //变更项目名称
    var name : String = ""
    var number : String = ""
    /**
     * Declared without an initializer, so the constructor must assign it before any other use, and
     * toJson relies on it being set.
     */
    var orderCheck : JZAddConstructionWorkResultOrderCheckModel
    var pageNo : Number = 0
    var pageSize : Number = 0
    var prepaidPrice : Number = 0
    var projectCode : String = ""
    var reporter : String = ""
    var schedule : Number = 0
    var settlementMethod : String = ""
    var source : String = ""
    //状态
    var status : String = ""
    /**
     * Here totalPrice is a Number, whereas JZAddConstructionWorkParams sends it as a string;
     * number stays a string in both.
     */
    var totalPrice : Number = 0
    // 签证项目类型
    var type : String = ""
    //单位
    var unit : String = ""
    //单价
    var unitPrice : Number = 0
    var updateBy : String = ""
    var updateDate : Number = 0
    var video : String = ""

    constructor(){
        orderCheck = JZAddConstructionWorkResultOrderCheckModel()
    }

    companion object {
        fun fromJson(json: UTSJSONObject): JZAddConstructionWorkResultModel {
            // Fields are assigned grouped by type rather than in declaration order; the order has
            // no effect because each assignment touches a different property.
            return JsonUtils.toModel(json, { JZAddConstructionWorkResultModel() }, { obj, model ->
                model.code = obj.getString("code") ?: ""
                model.createBy = obj.getString("createBy") ?: ""
                model.img = obj.getString("img") ?: ""
                model.name = obj.getString("name") ?: ""
                model.number = obj.getString("number") ?: ""
                model.projectCode = obj.getString("projectCode") ?: ""
                model.reporter = obj.getString("reporter") ?: ""
                model.settlementMethod = obj.getString("settlementMethod") ?: ""
                model.source = obj.getString("source") ?: ""
                model.status = obj.getString("status") ?: ""
                model.type = obj.getString("type") ?: ""
                model.unit = obj.getString("unit") ?: ""
                model.updateBy = obj.getString("updateBy") ?: ""
                model.video = obj.getString("video") ?: ""

                model.constructionId = obj.getNumber("constructionId") ?: 0
                model.createDate = obj.getNumber("createDate") ?: 0
                model.duration = obj.getNumber("duration") ?: 0
                model.id = obj.getNumber("id") ?: 0
                model.ingredientsId = obj.getNumber("ingredientsId") ?: 0
                model.pageNo = obj.getNumber("pageNo") ?: 0
                model.pageSize = obj.getNumber("pageSize") ?: 0
                model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
                model.schedule = obj.getNumber("schedule") ?: 0
                model.totalPrice = obj.getNumber("totalPrice") ?: 0
                model.unitPrice = obj.getNumber("unitPrice") ?: 0
                model.updateDate = obj.getNumber("updateDate") ?: 0
                // A missing share key, or a null from getBoolean, leaves false.
                model.share = obj.getBoolean("share") ?: false

                val oc = obj.get("orderCheck")
                // Without this null check, a response lacking orderCheck would reach the cast;
                // with it, the constructor's blank model is kept. A value that is not an object
                // still fails the cast.
                if (oc != null) {
                    model.orderCheck = JZAddConstructionWorkResultOrderCheckModel.fromJson(oc as UTSJSONObject)
                }
            })
        }
    }

    fun toJson(): Any {
        // Keys are listed alphabetically, not in declaration order, and orderCheck is nested as
        // the value its own toJson returns rather than as the model.
        return _uO(
            "code" to code,
            "constructionId" to constructionId,
            "createBy" to createBy,
            "createDate" to createDate,
            "duration" to duration, // 变更工期
            "id" to id,
            "img" to img,
            "ingredientsId" to ingredientsId,
            "name" to name,
            "number" to number,
            "orderCheck" to orderCheck.toJson(),
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "prepaidPrice" to prepaidPrice,
            "projectCode" to projectCode,
            "reporter" to reporter,
            "schedule" to schedule,
            "settlementMethod" to settlementMethod,
            "share" to share,
            "source" to source,
            "status" to status,
            "totalPrice" to totalPrice,
            "type" to type,
            "unit" to unit,
            "unitPrice" to unitPrice,
            "updateBy" to updateBy,
            "updateDate" to updateDate,
            "video" to video
        )
    }
}
