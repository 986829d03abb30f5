/*
 * Wraps one SaveDefineDefineModel under define. Both toJson and fromJson hand the nested object to
 * that class.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveDefineModel {
    var define: SaveDefineDefineModel = SaveDefineDefineModel()

    fun toJson(): Any {
        return _uO(
            "define" to define.toJson()
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): SaveDefineModel {
            return JsonUtils.toModel(json, { SaveDefineModel() }){
                    obj, model ->
                val tempDefine = obj.get("define");
                if (tempDefine != null) {
                    // The value is cast to UTSJSONObject. When define is absent, the field keeps
                    // the default instance created with the model rather than becoming null.
                    model.define = SaveDefineDefineModel.fromJson(tempDefine as UTSJSONObject)
                }
            }
        }
    }
}
