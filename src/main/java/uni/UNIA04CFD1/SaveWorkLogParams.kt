/*
 * Holds fourteen request fields, all strings, and converts them to and from JSON under matching
 * keys. Quantities and prices such as number, unitPrice and totalPrice are kept as text and pass
 * through both conversions unchanged. Every field defaults to "" except source.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveWorkLogParams {
    open var projectCode: String = ""
    
    open var orderSubProjectId: String = ""
    
    open var constructionId: String = ""
    
    open var duration: String = ""
    
    open var number: String = ""
    
    open var unit: String = ""
    
    open var unitPrice: String = ""
    
    open var totalPrice: String = ""
    
    open var img: String = ""
    
    open var video: String = ""
    
    open var planStartDate: String = ""
    
    open var userCode: String = ""
    
    open var id: String = ""
    
    /**
     * A freshly constructed instance sends "construction" from toJson unless source is reassigned.
     */
    open var source: String = "construction"
    
    /**
     * A pair is produced for every field, blank ones included, so empty strings are sent rather
     * than keys being left out.
     */
    open fun toJson(): Any {
        return _uO("projectCode" to projectCode
        , "orderSubProjectId" to orderSubProjectId
        , "constructionId" to constructionId
        , "duration" to duration
        , "number" to number
        , "unit" to unit
        , "unitPrice" to unitPrice
        , "totalPrice" to totalPrice
        , "img" to img
        , "video" to video
        , "planStartDate" to planStartDate
        , "userCode" to userCode
        , "id" to id
        , "source" to source)
    }
    
    companion object {
        fun fromJson(json: UTSJSONObject): SaveWorkLogParams {
            return JsonUtils.toModel(json, { SaveWorkLogParams() }, { obj, params ->
                params.projectCode = obj.getString("projectCode") ?: ""
                params.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                params.constructionId = obj.getString("constructionId") ?: ""
                params.duration = obj.getString("duration") ?: ""
                params.number = obj.getString("number") ?: ""
                params.unit = obj.getString("unit") ?: ""
                params.unitPrice = obj.getString("unitPrice") ?: ""
                params.totalPrice = obj.getString("totalPrice") ?: ""
                params.img = obj.getString("img") ?: ""
                params.video = obj.getString("video") ?: ""
                params.planStartDate = obj.getString("planStartDate") ?: ""
                params.userCode = obj.getString("userCode") ?: ""
                params.id = obj.getString("id") ?: ""
                // Unlike the constructor default, an absent source key yields "". For example,
                // fromJson({"projectCode":"P1"}) gives projectCode "P1" and every other field
                // empty, source included.
                params.source = obj.getString("source") ?: ""
            })
        }
    }
}
