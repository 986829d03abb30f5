/*
 * Carries the define entry nested inside AddSaveDefineModel as six fields, filled from JSON
 * through JsonUtils.toModel; it has no toJson of its own.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/* 基础信息
======================================================================================================================= */
open class AddSaveDefineDefineModel {
    open var defineCode: String = ""
	open var defineName: String = ""
	open var pageNo: Number = 0
	open var pageSize: Number = 0
	open var parentCode: String = ""
	open var zid: Number = 0
	
    companion object {
        fun fromJson(json: UTSJSONObject): AddSaveDefineDefineModel {
            return JsonUtils.toModel(json, { AddSaveDefineDefineModel() }, { obj, model ->
				model.defineCode = obj.getString("defineCode") ?: ""
				model.defineName = obj.getString("defineName") ?: ""
				model.parentCode = obj.getString("parentCode") ?: ""
				model.pageNo = obj.getNumber("pageNo") ?: 0
				model.pageSize = obj.getNumber("pageSize") ?: 0
				model.zid = obj.getNumber("zid") ?: 0
            })
        }
    }
}
