/*
 * Holds six string fields for a downtime submission and maps each one to the JSON key of the same
 * name in both directions. toJson passes them to _uO, and fromJson fills a fresh instance through
 * JsonUtils.toModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/* 提交参数
======================================================================================================================= */
open class AddSaveParams {
    open var createBy: String = ""
	open var projectCode: String = ""
	/**
	 * downDate and downtime are plain strings, so no date or number format is checked or converted
	 * here.
	 */
	open var downDate: String = ""
	open var downtime: String = ""
	open var downReason: String = ""
	open var remarks: String = ""

	open fun toJson(): Any {
        return _uO(
			"createBy" to this.createBy,
			"projectCode" to this.projectCode,
			"downDate" to this.downDate,
			"downtime" to this.downtime,
			"downReason" to this.downReason,
			"remarks" to this.remarks,
        );
    }
	
    companion object {
        fun fromJson(json: UTSJSONObject): AddSaveParams {
            return JsonUtils.toModel(json, { AddSaveParams() }, { obj, params ->
				params.createBy = obj.getString("createBy") ?: ""
				params.projectCode = obj.getString("projectCode") ?: ""
				params.downDate = obj.getString("downDate") ?: ""
				params.downtime = obj.getString("downtime") ?: ""
				params.downReason = obj.getString("downReason") ?: ""
				params.remarks = obj.getString("remarks") ?: ""
            })
        }
    }
}
