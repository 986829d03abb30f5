/*
 * Wraps one AddSaveProjectDowntimeModel under the key "projectDowntime" and hands both directions
 * to that class's toJson and fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/* 基础信息
======================================================================================================================= */
open class AddSaveModel {
    open var projectDowntime: AddSaveProjectDowntimeModel = AddSaveProjectDowntimeModel()

	/**
	 * The nested value is that model's own toJson result, not the model object.
	 */
	open fun toJson(): Any {
        return _uO(
			"projectDowntime" to this.projectDowntime.toJson(),
        );
    }
	
    companion object {
        fun fromJson(json: UTSJSONObject): AddSaveModel {
            return JsonUtils.toModel(json, { AddSaveModel() }, { obj, model ->
				val projectDowntime = obj.get("projectDowntime")
				// A missing key keeps the default empty model; a non-object value fails the cast.
				if (projectDowntime != null) {
					model.projectDowntime = AddSaveProjectDowntimeModel.fromJson(projectDowntime as UTSJSONObject)
				}
            })
        }
    }
}
