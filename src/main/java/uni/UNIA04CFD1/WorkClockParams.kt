/*
 * Carries the values for a work clock submission as nine strings: user, id, type, remarks, image
 * and video references, adress, location and work id. toJson and fromJson use identical keys, so a
 * round trip keeps every field. fromJson turns any absent key into an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 工时打卡参数
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class WorkClockParams() {
    open var userCode: String = "";

    open var id: String = "";

    open var type: String = "";

    open var remarks: String = "";

    open var imgUrl: String = "";

    open var video: String = "";

    /**
     * The key is spelled "adress" in both toJson and fromJson. Changing it in only one of them
     * would make the other side miss the value.
     */
    open var adress: String = "";

    open var location: String = "";

    /**
     * Kept as a String, unlike the Number of the same name in VoucherListParams, so toJson sends
     * it as text.
     */
    open var orderConstructionWorkId: String = "";

    open fun toJson(): Any {
        return _uO("userCode" to this.userCode, "id" to this.id, "type" to this.type, "remarks" to this.remarks, "imgUrl" to this.imgUrl, "video" to this.video, "adress" to this.adress, "location" to this.location, "orderConstructionWorkId" to this.orderConstructionWorkId);
    }

    companion object {
        fun fromJson(json: UTSJSONObject): WorkClockParams {
            return JsonUtils.toModel<WorkClockParams>(json, fun(): WorkClockParams {
                return WorkClockParams();
            }
            , fun(json: UTSJSONObject, obj: WorkClockParams) {
                obj.userCode = json.getString("userCode") ?: "";
                obj.id = json.getString("id") ?: "";
                obj.type = json.getString("type") ?: "";
                obj.remarks = json.getString("remarks") ?: "";
                obj.imgUrl = json.getString("imgUrl") ?: "";
                obj.video = json.getString("video") ?: "";
                obj.adress = json.getString("adress") ?: "";
                obj.location = json.getString("location") ?: "";
                obj.orderConstructionWorkId = json.getString("orderConstructionWorkId") ?: "";
            });
        }
    }
}
