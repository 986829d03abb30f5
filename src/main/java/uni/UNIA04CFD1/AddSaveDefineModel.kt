/*
 * Wraps a single AddSaveDefineDefineModel under the JSON key "define" and parses it with that
 * class's fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

/* 基础信息
======================================================================================================================= */
open class AddSaveDefineModel {
    open var define: AddSaveDefineDefineModel = AddSaveDefineDefineModel()
	
    companion object {
        fun fromJson(json: UTSJSONObject): AddSaveDefineModel {
            return JsonUtils.toModel(json, { AddSaveDefineModel() }, { obj, model ->
				val define = obj.get("define")
				// If the key is absent, the default empty model stays; a present value must be a
				// UTSJSONObject or the cast throws.
				if (define != null) {
					model.define = AddSaveDefineDefineModel.fromJson(define as UTSJSONObject)
				}
            })
        }
    }
}
