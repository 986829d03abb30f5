/*
 * Holds an order record of twenty-four fields, seven strings and seventeen numbers, which
 * SaveOrderModel reads under "result". init gives each field a zero or empty default. fromJson
 * overwrites the fields from a UTSJSONObject and falls back to the same defaults for absent keys.
 * toJson writes all twenty-four fields back under the key names that fromJson reads.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveOrderResultModel {
    /**
     * The numeric fields are typed Number, so they hold whatever getNumber yields, and the 0
     * defaults stay Int values.
     */
    open lateinit var browseNum: Number
    open lateinit var checkStandard: String
    open lateinit var duration: Number
    open lateinit var id: String
    open lateinit var isPostpone: String
    open lateinit var materialPrice: Number
    open lateinit var orderConstructionWorkId: Number
    open lateinit var orderSubProjectId: String
    open lateinit var overTimeDay: Number
    open lateinit var pageNo: Number
    open lateinit var pageSize: Number
    /**
     * Here planStartDate is a Number, while SaveOrderParams holds planStartDate as a String, so a
     * value cannot be copied between them without conversion.
     */
    open lateinit var planStartDate: Number
    open lateinit var prepaidPrice: Number
    open lateinit var processCode: String
    open lateinit var processPrice: Number
    open lateinit var realBrowseNum: Number
    open lateinit var realDuration: Number
    open lateinit var schedule: Number
    open lateinit var toolPrice: Number
    open lateinit var totalPrice: Number
    open lateinit var unitPrice: Number
    open lateinit var updateBy: String
    open lateinit var createBy: String
    open lateinit var updateDate: Number
	/**
	 * Every lateinit property is assigned here, so no read can throw an uninitialized-property
	 * error. A new field needs a line here, in toJson and in fromJson to stay in step.
	 */
	init {
		this.browseNum=0
		this.checkStandard=""
		this.duration=0
		this.id=""
		this.isPostpone=""
		this.materialPrice=0
		this.orderConstructionWorkId=0
		this.orderSubProjectId=""
		this.overTimeDay=0
		this.pageNo=0
		this.pageSize=0
		this.planStartDate=0
		this.prepaidPrice=0
		this.processCode=""
		this.processPrice=0
		this.realBrowseNum=0
		this.realDuration=0
		this.schedule=0
		this.toolPrice=0
		this.totalPrice=0
		this.unitPrice=0
		this.updateBy=""
		this.updateDate=0
		this.createBy=""
	}
    /**
     * The fields are written in declaration order, except that updateDate comes before createBy.
     * Each key string is the same as the one fromJson reads back.
     */
    open fun toJson(): Any {
        return _uO(
            "browseNum" to this.browseNum,
            "checkStandard" to this.checkStandard,
            "duration" to this.duration,
            "id" to this.id,
            "isPostpone" to this.isPostpone,
            "materialPrice" to this.materialPrice,
            "orderConstructionWorkId" to this.orderConstructionWorkId,
            "orderSubProjectId" to this.orderSubProjectId,
            "overTimeDay" to this.overTimeDay,
            "pageNo" to this.pageNo,
            "pageSize" to this.pageSize,
            "planStartDate" to this.planStartDate,
            "prepaidPrice" to this.prepaidPrice,
            "processCode" to this.processCode,
            "processPrice" to this.processPrice,
            "realBrowseNum" to this.realBrowseNum,
            "realDuration" to this.realDuration,
            "schedule" to this.schedule,
            "toolPrice" to this.toolPrice,
            "totalPrice" to this.totalPrice,
            "unitPrice" to this.unitPrice,
            "updateBy" to this.updateBy,
            "updateDate" to this.updateDate,
            "createBy" to this.createBy
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): SaveOrderResultModel {
            // Missing or null keys fall back to defaults. For example, {"totalPrice": 120} gives
            // totalPrice 120, every other number 0 and every string "". Each line sets a different
            // field, so their order does not matter.
            return JsonUtils.toModel(json, { SaveOrderResultModel() }, { json, model ->
                model.createBy = json.getString("createBy") ?: ""
                model.browseNum = json.getNumber("browseNum") ?: 0
                model.checkStandard = json.getString("checkStandard") ?: ""
                model.duration = json.getNumber("duration") ?: 0
                model.id = json.getString("id") ?: ""
                model.isPostpone = json.getString("isPostpone") ?: ""
                model.materialPrice = json.getNumber("materialPrice") ?: 0
                model.orderConstructionWorkId = json.getNumber("orderConstructionWorkId") ?: 0
                model.orderSubProjectId = json.getString("orderSubProjectId") ?: ""
                model.overTimeDay = json.getNumber("overTimeDay") ?: 0
                model.pageNo = json.getNumber("pageNo") ?: 0
                model.pageSize = json.getNumber("pageSize") ?: 0
                model.planStartDate = json.getNumber("planStartDate") ?: 0
                model.prepaidPrice = json.getNumber("prepaidPrice") ?: 0
                model.processCode = json.getString("processCode") ?: ""
                model.processPrice = json.getNumber("processPrice") ?: 0
                model.realBrowseNum = json.getNumber("realBrowseNum") ?: 0
                model.realDuration = json.getNumber("realDuration") ?: 0
                model.schedule = json.getNumber("schedule") ?: 0
                model.toolPrice = json.getNumber("toolPrice") ?: 0
                model.totalPrice = json.getNumber("totalPrice") ?: 0
                model.unitPrice = json.getNumber("unitPrice") ?: 0
                model.updateBy = json.getString("updateBy") ?: ""
                model.updateDate = json.getNumber("updateDate") ?: 0
            })
        }
    }
}
