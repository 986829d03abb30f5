/*
 * Carries the five string fields of an address update request and converts them to and from a JSON
 * object under matching key names.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UpdateAddressParams {
    public open var userCode: String = ""
    public open var aroundImg: String = ""
    public open var amendLocation: String = ""
    public open var amendAdress: String = ""
    public open var projectCode: String = ""
    /**
     * Uses the same keys that fromJson reads, so toJson followed by fromJson reproduces all five
     * values.
     */
    public open fun toJson(): Any {
        return _uO(
            "userCode" to this.userCode,
            "aroundImg" to this.aroundImg,
            "amendLocation" to this.amendLocation,
            "amendAdress" to this.amendAdress,
            "projectCode" to this.projectCode
        )
    }
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateAddressParams {
            return JsonUtils.toModel(json, { UpdateAddressParams() }, { obj, item ->
                item.userCode = obj.getString("userCode") ?: "";
                item.aroundImg = obj.getString("aroundImg") ?: "";
                item.amendLocation = obj.getString("amendLocation") ?: "";
                item.amendAdress = obj.getString("amendAdress") ?: "";
                item.projectCode = obj.getString("projectCode") ?: "";
            });
        }
    }
}
