/*
 * Holds one construction work record as 22 mutable fields, each starting at 0 or an empty string.
 * fromJson gives JsonUtils.toModel a factory for a blank instance and a lambda that copies each
 * field from the JSON key of the same name. toJson emits those same 22 keys from the current
 * values, so renaming a field means changing its declaration, its fromJson line and its toJson
 * pair together.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/* 基础信息
======================================================================================================================= */
open class AddOrUpOrderConstructionWorkResultModel {
    /**
     * Number fields default to 0 and string fields to an empty string, and fromJson assigns the
     * same values when a key is missing, so a 0 or empty value cannot be told apart from an absent
     * one.
     */
    open var constructionId: Number = 0
    open var constructionWorker: String = ""
    open var createBy: String = ""
    open var createDate: Number = 0
    open var duration: Number = 0
    open var id: Number = 0
    open var img: String = ""
    open var number: String = ""
    open var orderSubProjectId: String = ""
    open var pageNo: Number = 0
    open var pageSize: Number = 0
    open var planStartDate: Number = 0
    open var prepaidPrice: Number = 0
    open var projectCode: String = ""
    open var settlementMethod: String = ""
    open var status: String = ""
    open var totalPrice: Number = 0
    open var unit: String = ""
    open var unitPrice: Number = 0
    open var updateBy: String = ""
    open var updateDate: Number = 0
    open var video: String = ""
	
    companion object {
        fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionWorkResultModel {
            return JsonUtils.toModel(json, { AddOrUpOrderConstructionWorkResultModel() }, { obj, model ->
				model.constructionId = obj.getNumber("constructionId") ?: 0
				model.constructionWorker = obj.getString("constructionWorker") ?: ""
				model.createBy = obj.getString("createBy") ?: ""
				model.createDate = obj.getNumber("createDate") ?: 0
				model.duration = obj.getNumber("duration") ?: 0
				model.id = obj.getNumber("id") ?: 0
				model.img = obj.getString("img") ?: ""
				model.number = obj.getString("number") ?: ""
				model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
				model.pageNo = obj.getNumber("pageNo") ?: 0
				model.pageSize = obj.getNumber("pageSize") ?: 0
				model.planStartDate = obj.getNumber("planStartDate") ?: 0
				model.prepaidPrice = obj.getNumber("prepaidPrice") ?: 0
				model.projectCode = obj.getString("projectCode") ?: ""
				model.settlementMethod = obj.getString("settlementMethod") ?: ""
				model.status = obj.getString("status") ?: ""
				model.totalPrice = obj.getNumber("totalPrice") ?: 0
				model.unit = obj.getString("unit") ?: ""
				model.unitPrice = obj.getNumber("unitPrice") ?: 0
				model.updateBy = obj.getString("updateBy") ?: ""
				model.updateDate = obj.getNumber("updateDate") ?: 0
				model.video = obj.getString("video") ?: ""
            })
        }
    }

    /**
     * Writes every field, including ones fromJson never set, so a key absent on input comes back
     * as 0 or an empty string instead of being left out.
     */
    open fun toJson(): Any {
        return _uO(
			"constructionId" to this.constructionId,
			"constructionWorker" to this.constructionWorker,
			"createBy" to this.createBy,
			"createDate" to this.createDate,
			"duration" to this.duration,
			"id" to this.id,
			"img" to this.img,
			"number" to this.number,
			"orderSubProjectId" to this.orderSubProjectId,
			"pageNo" to this.pageNo,
			"pageSize" to this.pageSize,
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
        );
    }
}
