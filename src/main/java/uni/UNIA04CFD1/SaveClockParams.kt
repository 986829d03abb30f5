/*
 * Holds request parameters for saving a clock record: creator, latitude, longitude, detail
 * address, remarks and pic, all kept as strings. toJson emits the six fields under the same key
 * names that fromJson reads. fromJson passes JsonUtils.toModel a factory for an empty instance and
 * a block that receives the JSON object and that instance. The block fills each field in turn with
 * getString and replaces any null with an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class SaveClockParams {
    var createBy: String = ""
    /**
     * Latitude and longitude are carried as text, so numeric coordinates must be turned into
     * strings before they are set.
     */
    var latitude: String = ""
    var detailAddress: String = ""
    var remarks: String = ""
    var longitude: String = ""
    var pic: String = ""


    fun toJson(): Any {
        return _uO(
            "createBy" to createBy
            , "latitude" to latitude
            , "detailAddress" to detailAddress
            , "remarks" to remarks
            , "longitude" to longitude
            , "pic" to pic
        )
    }

    companion object {
        fun fromJson(json: UTSJSONObject): SaveClockParams {
            return JsonUtils.toModel(json, { SaveClockParams() }){
                    obj, params ->
                val createBy = obj.getString("createBy");
                if (createBy != null) {
                    params.createBy = createBy
                } else {
                    // Each missing or null key yields an empty string rather than null, so toJson
                    // never writes a null for these fields.
                    params.createBy = ""
                }
                val latitude = obj.getString("latitude");
                if (latitude != null) {
                    params.latitude = latitude
                } else {
                    params.latitude = ""
                }
                val detailAddress = obj.getString("detailAddress");
                if (detailAddress != null) {
                    params.detailAddress = detailAddress
                } else {
                    params.detailAddress = ""
                }
                val remarks = obj.getString("remarks");
                if (remarks != null) {
                    params.remarks = remarks
                } else {
                    params.remarks = ""
                }
                val longitude = obj.getString("longitude");
                if (longitude != null) {
                    params.longitude = longitude
                } else {
                    params.longitude = ""
                }
                // pic is treated like the other string fields: it is copied when present and
                // becomes an empty string otherwise.
                val pic = obj.getString("pic");
                if (pic != null) {
                    params.pic = pic
                } else {
                    params.pic = ""
                }
            }
        }
    }
}
