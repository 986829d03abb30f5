/*
 * Carries one construction-list entry of an order in both directions: fromJson copies a
 * UTSJSONObject into the fields, and toJson builds a new one from them. Both methods cover the
 * same twenty-two keys under the same names, so a record parsed with fromJson and written with
 * toJson keeps every value. Keys missing from the input are replaced by their defaults.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Ids, duration, dates and money amounts are Numbers. Codes, names, media fields, status and
 * isSave are Strings.
 */
open class AddOrUpOrderConstructionListParams
{
    /**
     * 工地id
     */
    open var constructionId : Number = 0
    /**
     * 工地负责人
     */
    open var constructionWorker : String = ""
    /**
     * 工地负责人姓名
     */
    open var constructionWorkerName : String = ""
    /**
     * 创建人
     */
    open var createBy : String = ""
    /**
     * 创建时间
     */
    open var createDate : Number = 0
    /**
     * 施工天数
     */
    open var duration : Number = 0
    /**
     * 序号
     */
    open var id : Number = 0
    /**
     * 图
     */
    open var img : String = ""
    /**
     * 是否保存
     */
    open var isSave : String = ""
    /**
     * 分包单号
     */
    open var number : String = ""
    /**
     * 分包单项目ID
     */
    open var orderSubProjectId : String = ""
    /**
     * 计划开始时间
     */
    open var planStartDate : Number = 0
    /**
     * 预付金额
     */
    open var prepaidPrice : Number = 0
    /**
     * 工程编号
     */
    open var projectCode : String = ""
    /**
     * 结算方式
     */
    open var settlementMethod : String = ""
    /**
     * 状态
     */
    open var status : String = ""
    /**
     * 合计
     */
    open var totalPrice : Number = 0
    /**
     * 单位
     */
    open var unit : String = ""
    /**
     * 单价
     */
    open var unitPrice : Number = 0
    /**
     * 更新人
     */
    open var updateBy : String = ""
    /**
     * 更新时间
     */
    open var updateDate : Number = 0
    /**
     * 视
     */
    open var video : String = ""

    companion object{
         /**
          * Passes JsonUtils.toModel a factory for an empty instance and a lambda that assigns
          * every field. Each getString or getNumber that returns null falls back to "" or 0, so a
          * missing key leaves the same value the field starts with.
          */
         fun fromJson(json:UTSJSONObject):AddOrUpOrderConstructionListParams{
              return  JsonUtils.toModel(json,{
                  AddOrUpOrderConstructionListParams()
              },{ jsonObj,instance ->
                instance.constructionId = jsonObj.getNumber("constructionId") ?: 0
                instance.constructionWorker = jsonObj.getString("constructionWorker") ?: ""
                instance.constructionWorkerName = jsonObj.getString("constructionWorkerName") ?: ""
                instance.createBy = jsonObj.getString("createBy") ?: ""
                // Date fields are read with getNumber, so they arrive as Numbers and are 0 when
                // absent.
                instance.createDate = jsonObj.getNumber("createDate") ?: 0
                instance.duration = jsonObj.getNumber("duration") ?: 0
                instance.id = jsonObj.getNumber("id") ?: 0
                instance.img = jsonObj.getString("img") ?: ""
                // isSave is read as a String, not a boolean, and toJson writes it back as a
                // String.
                instance.isSave = jsonObj.getString("isSave") ?: ""
                instance.number = jsonObj.getString("number") ?: ""
                // orderSubProjectId is a String, although id and constructionId are Numbers.
                instance.orderSubProjectId = jsonObj.getString("orderSubProjectId") ?: ""
                instance.planStartDate = jsonObj.getNumber("planStartDate") ?: 0
                instance.prepaidPrice = jsonObj.getNumber("prepaidPrice") ?: 0
                instance.projectCode = jsonObj.getString("projectCode") ?: ""
                instance.settlementMethod = jsonObj.getString("settlementMethod") ?: ""
                instance.status = jsonObj.getString("status") ?: ""
                instance.totalPrice = jsonObj.getNumber("totalPrice") ?: 0
                instance.unit = jsonObj.getString("unit") ?: ""
                instance.unitPrice = jsonObj.getNumber("unitPrice") ?: 0
                instance.updateBy = jsonObj.getString("updateBy") ?: ""
                instance.updateDate = jsonObj.getNumber("updateDate") ?: 0
                instance.video = jsonObj.getString("video") ?: ""
            })
         }
    }


    // Builds a UTSJSONObject through _uO with one pair per field, using the same key names that
    // fromJson reads. This lets the result be fed back into fromJson. The declared return type is
    // Any.
    open fun toJson():Any{
        return _uO(
            "constructionId" to this.constructionId,
            "constructionWorker" to this.constructionWorker,
            "constructionWorkerName" to this.constructionWorkerName,
            "createBy" to this.createBy,
            "createDate" to this.createDate,
            "duration" to this.duration,
            "id" to this.id,
            "img" to this.img,
            "isSave" to this.isSave,
            "number" to this.number,
            "orderSubProjectId" to this.orderSubProjectId,
            "planStartDate" to this.planStartDate,
            "prepaidPrice" to this.prepaidPrice,
            "projectCode" to this.projectCode,
            "settlementMethod" to this.settlementMethod,
            "status" to this.status,
            "totalPrice" to this.totalPrice,
            "unit" to this.unit,
            "unitPrice" to this.unitPrice,
            "updateBy" to this.updateBy,
            "updateDate" to this.updateDate,
            "video" to this.video,
        )
    }

}
