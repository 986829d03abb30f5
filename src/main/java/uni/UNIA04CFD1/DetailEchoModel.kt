/*
 * Response wrapper that parses the nested "result" object into a DetailEchoResultModel. toJson
 * nests that model's own serialization under "result".
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DetailEchoModel {
    open var result: DetailEchoResultModel = DetailEchoResultModel()

    open fun toJson(): Any {
        return _uO(
    		"result" to result.toJson()
    	)
    }

    companion object {
        fun fromJson(json: UTSJSONObject): DetailEchoModel {
            return JsonUtils.toModel(json, { DetailEchoModel() }) { obj, model ->
                var tempJSON : UTSJSONObject?
                
                tempJSON = obj.get("result") as UTSJSONObject?
                if(tempJSON != null){
                	// Skipped when "result" is absent or null, leaving the freshly constructed
                	// default DetailEchoResultModel in place.
                	model.result = DetailEchoResultModel.fromJson(tempJSON)
                }
            }
        }
    }

}
