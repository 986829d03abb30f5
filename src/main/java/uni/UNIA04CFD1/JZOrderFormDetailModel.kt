/*
 * Wraps a JZOrderFormDetailResultModel under the key result. Both directions are delegated to that
 * model's own toJson and fromJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFormDetailModel {
    var result: JZOrderFormDetailResultModel
    constructor(){
        this.result = JZOrderFormDetailResultModel()
    }

    public fun toJson(): Any {
        return _uO(
            Pair("result",result.toJson())
        )
    }
    companion object {
        public  fun fromJson(json: UTSJSONObject): JZOrderFormDetailModel {
            return  JsonUtils.toModel(json,{ JZOrderFormDetailModel() },{ obj,model ->
                val result = obj["result"]
                // When result is null, the empty instance made in the constructor is kept, so
                // result is never null after parsing and toJson can call result.toJson directly.
                if(result != null){
                    model.result = JZOrderFormDetailResultModel.fromJson(result as UTSJSONObject)
                }
            })
        }

    }
}
