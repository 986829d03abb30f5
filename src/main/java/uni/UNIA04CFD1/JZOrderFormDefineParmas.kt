/*
 * Carries the single parentCode field, serialized under the same key. fromJson reads it back and
 * substitutes an empty string when getString returns null, which matches the constructor's
 * default.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFormDefineParmas {
    var parentCode : String;
    constructor(){
        this.parentCode = ""
    }

    public fun toJson(): Any {
        return _uO(
            Pair("parentCode",this.parentCode)
        )
    }
    companion object {
        public  fun fromJson(json: UTSJSONObject): JZOrderFormDefineParmas {
            return  JsonUtils.toModel(json,{ JZOrderFormDefineParmas() },{ obj,parmas ->
                val parentCode = obj.getString("parentCode");
                parmas.parentCode = parentCode ?: ""
            })
        }

    }
}
