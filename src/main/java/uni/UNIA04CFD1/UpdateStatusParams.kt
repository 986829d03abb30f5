/*
 * Holds the fields of a construction status update and converts them to and from JSON. toJson
 * writes each property under its own name. fromJson lets JsonUtils.toModel create an instance,
 * then copies each string key back, so a key that getString returns null for stays an empty
 * string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UpdateStatusParams {
    open var userCode: String = ""      // 用户编码
    open var id: String = ""            // 记录id
    open var orderConstructionId: String = ""  // 施工工单id
    open var type: String = ""          // 施工类型
    open var remarks: String = ""       // 施工备注
    open var imgUrl: String = ""        // 施工照片
    open var video: String = ""         // 施工视频
    /**
     * The key is spelled adress in both toJson and fromJson; changing the spelling on one side
     * alone would break the round trip.
     */
    open var adress: String = ""        // 施工地址
    open var schedule: String = ""      // 施工日程

    /**
     * Every field is sent, including empty ones, so the receiver cannot tell an unset value from a
     * blank one.
     */
    open fun toJson(): Any {
        return _uO(
            "userCode" to userCode,
            "id" to id,
            "orderConstructionId" to orderConstructionId,
            "type" to type,
            "remarks" to remarks,
            "imgUrl" to imgUrl,
            "video" to video,
            "adress" to adress,
            "schedule" to schedule
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): UpdateStatusParams {
            return JsonUtils.toModel(json, { UpdateStatusParams() }) { obj, params ->
                params.userCode = obj.getString("userCode") ?: ""
                params.id = obj.getString("id") ?: ""
                params.orderConstructionId = obj.getString("orderConstructionId") ?: ""
                params.type = obj.getString("type") ?: ""
                params.remarks = obj.getString("remarks") ?: ""
                params.imgUrl = obj.getString("imgUrl") ?: ""
                params.video = obj.getString("video") ?: ""
                params.adress = obj.getString("adress") ?: ""
                params.schedule = obj.getString("schedule") ?: ""
            }
        }
    }
}
