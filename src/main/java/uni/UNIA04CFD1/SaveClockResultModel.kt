/*
 * Holds the response data for a saved clock record: creator, creation date, address, coordinates,
 * remarks and uid. fromJson reads each key with the getter that matches the field's type. It
 * replaces any null with the field's default, an empty string for text or 0 for createDate, so
 * every field ends non-null. toJson writes the same seven keys back.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveClockResultModel {
    var createBy: String = ""
    /**
     * createDate is the only numeric field, and it is copied as the number received, with no
     * conversion.
     */
    var createDate: Number = 0
    var detailAddress: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var remarks: String = ""
    var uid: String = ""

    fun toJson(): Any {
        return _uO(
            "createBy" to createBy
            , "createDate" to createDate
            , "detailAddress" to detailAddress
            , "latitude" to latitude
            , "longitude" to longitude
            , "remarks" to remarks
            , "uid" to uid
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): SaveClockResultModel {
            return JsonUtils.toModel(json, { SaveClockResultModel() }){
                    obj, model ->
                val tempCreateBy = obj.getString("createBy");
                if (tempCreateBy != null) {
                    model.createBy = tempCreateBy
                } else {
                    model.createBy = ""
                }
                // createDate uses getNumber, not getString, so a missing value becomes 0 rather
                // than an empty string.
                val tempCreateDate = obj.getNumber("createDate");
                if (tempCreateDate != null) {
                    model.createDate = tempCreateDate
                } else {
                    model.createDate = 0
                }
                val tempDetailAddress = obj.getString("detailAddress");
                if (tempDetailAddress != null) {
                    model.detailAddress = tempDetailAddress
                } else {
                    model.detailAddress = ""
                }
                val tempLatitude = obj.getString("latitude");
                if (tempLatitude != null) {
                    model.latitude = tempLatitude
                } else {
                    model.latitude = ""
                }
                // Latitude and longitude come back as strings, matching how SaveClockParams sends
                // them.
                val tempLongitude = obj.getString("longitude");
                if (tempLongitude != null) {
                    model.longitude = tempLongitude
                } else {
                    model.longitude = ""
                }
                val tempRemarks = obj.getString("remarks");
                if (tempRemarks != null) {
                    model.remarks = tempRemarks
                } else {
                    model.remarks = ""
                }
                // uid defaults to an empty string, so a missing id looks the same as a blank one.
                val tempUid = obj.getString("uid");
                if (tempUid != null) {
                    model.uid = tempUid
                } else {
                    model.uid = ""
                }
            }
        }
    }
}
