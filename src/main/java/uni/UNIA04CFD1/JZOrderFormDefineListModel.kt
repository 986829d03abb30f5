/*
 * Holds one order-form definition entry as five string fields and a numeric zid, and converts it
 * to and from JSON objects. The constructor fills every field with an empty string or zero. That
 * fresh instance is the one fromJson hands to JsonUtils.toModel as the factory, before the
 * callback copies each key across onto it.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class JZOrderFormDefineListModel {
    var defineCode : String;
    var defineName : String;
    var isShow: String;
    var parentCode : String;
    var remarks : String;
    var zid : Number;
    constructor(){
        this.defineCode = ""
        this.defineName = ""
        this.isShow = ""
        this.parentCode = ""
        this.remarks = ""
        this.zid = 0
    }

    public fun toJson(): Any {
        return _uO(
            Pair("defineCode",this.defineCode),
            Pair("defineName",this.defineName),
            Pair("isShow",this.isShow),
            Pair("parentCode",this.parentCode),
            Pair("remarks",this.remarks),
            Pair("zid",this.zid),
        )
    }
    companion object {
        public  fun fromJson(json: UTSJSONObject): JZOrderFormDefineListModel {
            // Whenever getString or getNumber returns null, the field falls back to the same empty
            // string or 0 the constructor uses. After parsing, no field is left null, and toJson
            // writes a value for every key.
            return  JsonUtils.toModel(json,{ JZOrderFormDefineListModel() },{ obj,model ->
                val defineCode = obj.getString("defineCode");
                model.defineCode = defineCode ?: ""
                val defineName = obj.getString("defineName");
                model.defineName = defineName ?: ""
                val isShow = obj.getString("isShow");
                model.isShow = isShow ?: ""
                val parentCode = obj.getString("parentCode");
                model.parentCode = parentCode ?: ""
                val remarks = obj.getString("remarks");
                model.remarks = remarks ?: ""
                val zid = obj.getNumber("zid");
                model.zid = zid ?: 0
            })
        }

    }
}
