/*
 * Holds request parameters for a modification: owner name and phone, project code, creator,
 * position, reason, explanation, design type, a drawings flag and a list of detail lines. The
 * class has only toJson, so it is built in code and sent out, never parsed from JSON here.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

class SaveModifyParams {
    /**
     * isChangeDrawings is a string, not a boolean, and it is written as it was set.
     */
    var isChangeDrawings: String = ""
    var position: String = ""
    var reason: String = ""
    var createBy: String = ""
    var explain: String = ""
    /**
     * toJson maps each entry to its own object, so an empty list is written as an empty array.
     */
    var modifyDetailList: UTSArray<SaveModifyDetailParams> = utsArrayOf()
    var ownerPhone: String = ""
    var ownerName: String = ""
    var projectCode: String = ""
    var desginType: String = ""


    fun toJson(): Any {
        return _uO(
            "isChangeDrawings" to isChangeDrawings
            , "position" to position
            , "reason" to reason
            , "createBy" to createBy
            , "explain" to explain
            , "modifyDetailList" to modifyDetailList.map { it.toJson() }
            , "ownerPhone" to ownerPhone
            , "ownerName" to ownerName
            , "projectCode" to projectCode
            , "desginType" to desginType
        )
    }
}
