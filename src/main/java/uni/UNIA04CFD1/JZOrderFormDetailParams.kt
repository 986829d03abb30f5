/*
 * Holds the userCode and id string fields and converts them to and from a JSON object, using keys
 * with the same names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFormDetailParams {
    var userCode : String;
    var id : String;
    constructor(){
        this.userCode = ""
        this.id = ""
    }

    public fun toJson(): Any {
        return _uO(
            Pair("userCode",this.userCode),
            Pair("id",this.id)
        )
    }
    companion object {
        public  fun fromJson(json: UTSJSONObject): JZOrderFormDetailParams {
            return  JsonUtils.toModel(json,{ JZOrderFormDetailParams() },{ obj,params ->
                val userCode = obj.getString("userCode");
                params.userCode = userCode ?: ""
                // Both fields fall back to an empty string when getString returns null, so parsed
                // params match a freshly constructed instance.
                val id = obj.getString("id")
                params.id = id ?: ""
            })
        }

    }
}
