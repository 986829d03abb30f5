/*
 * Holds one project downtime record and converts it both ways. toJson passes all eight fields by
 * key to _uO. fromJson gives JsonUtils.toModel a preprocess step that supplies an empty instance
 * and a postprocess step that copies each key from the UTSJSONObject onto that instance.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class AddSaveProjectDowntimeModel {
    open var createBy: String = ""
    open var createDate: Number = 0
    open var downDate: Number = 0
    open var downReason: String = ""
    open var downtime: Number = 0
    open var projectCode: String = ""
    open var remarks: String = ""
    open var uid: String = ""
    /**
     * Uses the same eight key names that fromJson reads, so renaming a field means editing both
     * places.
     */
    open fun toJson(): Any {
        return _uO("createBy" to createBy, "createDate" to createDate, "downDate" to downDate, "downReason" to downReason, "downtime" to downtime, "projectCode" to projectCode, "remarks" to remarks, "uid" to uid)
    }
    companion object {
        open fun fromJson(json: UTSJSONObject): AddSaveProjectDowntimeModel {
            return JsonUtils.toModel<AddSaveProjectDowntimeModel>(json, preprocess@{
                return@preprocess AddSaveProjectDowntimeModel()
            }, postprocess@{ obj, model ->
                val target = obj.getString("createBy")
                val default = ""
                model.createBy = target ?: default
                model.createDate = obj.getNumber("createDate") ?: 0
                model.downDate = obj.getNumber("downDate") ?: 0
                val target_okdt = obj.getString("downReason")
                val default_okdt = ""
                model.downReason = target_okdt ?: default_okdt
                model.downtime = obj.getNumber("downtime") ?: 0
                val target_uglq = obj.getString("projectCode")
                val default_uglq = ""
                model.projectCode = target_uglq ?: default_uglq
                val target_bgao = obj.getString("remarks")
                val default_bgao = ""
                model.remarks = target_bgao ?: default_bgao
                val target_iiqs = obj.getString("uid")
                val default_iiqs = ""
                model.uid = target_iiqs ?: default_iiqs
            })
        }
    }
}
