/*
 * Describes one define record: define code, name, parent code, zid and the paging numbers pageNo
 * and pageSize. fromJson fills each field from the key of the same name, using an empty string for
 * missing text and 0 for missing numbers. toJson writes all six back under those names, and
 * SaveDefineModel nests one of these under define in both directions.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveDefineDefineModel {
    var defineCode: String = ""
    var defineName: String = ""
    /**
     * pageNo and pageSize start at 0, which is also their value after a missing key.
     */
    var pageNo: Number = 0
    var pageSize: Number = 0
    var parentCode: String = ""
    var zid: Number = 0
    
    fun toJson(): Any {
        return _uO(
            "defineCode" to defineCode
            ,"defineName" to defineName
            ,"pageNo" to pageNo
            ,"pageSize" to pageSize
            ,"parentCode" to parentCode
            ,"zid" to zid
        )
    }
    companion object{
        fun fromJson(json:UTSJSONObject): SaveDefineDefineModel {
            return JsonUtils.toModel(json, { SaveDefineDefineModel() }){
                obj,model->
                val defineCode = obj.getString("defineCode");
                if (defineCode!=null) { model.defineCode = defineCode } else {model.defineCode = ""}
                val defineName = obj.getString("defineName");
                if (defineName!=null) { model.defineName = defineName } else {model.defineName = ""}
                // The numeric keys are read with getNumber, so a number sent as a string would
                // fall back to 0.
                val pageNo = obj.getNumber("pageNo");
                if(pageNo!=null){ model.pageNo = pageNo } else {model.pageNo =0}
                val pageSize = obj.getNumber("pageSize");
                if(pageSize!=null){ model.pageSize = pageSize } else {model.pageSize =0}
                val parentCode = obj.getString("parentCode");
                if (parentCode!=null) { model.parentCode = parentCode } else {model.parentCode = ""}
                val zid = obj.getNumber("zid");
                // zid falls back to 0, so a record without zid cannot be told apart from one whose
                // zid is 0.
                if(zid!=null){ model.zid = zid } else {model.zid =0}
            }
        }
    }
}
