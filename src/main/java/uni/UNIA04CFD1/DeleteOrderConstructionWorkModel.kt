/*
 * Response wrapper whose "result" object is parsed into a DeleteOrderConstructionWorkResultModel.
 * toJson nests that model's own toJson under the same key.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DeleteOrderConstructionWorkModel {
    open var result: DeleteOrderConstructionWorkResultModel = DeleteOrderConstructionWorkResultModel()

    open fun toJson(): Any {
        return _uO(
    		"result" to result.toJson()
    	)
    }

    companion object {
        fun fromJson(json: UTSJSONObject): DeleteOrderConstructionWorkModel {
            return JsonUtils.toModel(json, { DeleteOrderConstructionWorkModel() }) { obj, model ->
                var tempJSON : UTSJSONObject?
                
                tempJSON = obj.get("result") as UTSJSONObject?
                if(tempJSON != null){
                	// Runs only when "result" is present and non-null. Otherwise the default
                	// result stays, with success false and msg empty.
                	model.result = DeleteOrderConstructionWorkResultModel.fromJson(tempJSON)
                }
            }
        }
    }

}
