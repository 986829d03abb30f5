/*
 * Four string identifiers that can be sent as a request and also rebuilt from JSON. toJson and
 * fromJson use the same four keys, so a round trip keeps every value. Keys missing on input turn
 * into empty strings.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class DetailEchoParams {
    open var userCode: String = ""
    open var id: String = ""
    open var orderSubProjectId: String = ""
    open var constructionId: String = ""

    open fun toJson(): Any {
        return _uO(
    		"userCode" to userCode,
    		"id" to id,
    		"orderSubProjectId" to orderSubProjectId,
    		"constructionId" to constructionId
    	)
    }

    companion object {
        fun fromJson(json: UTSJSONObject): DetailEchoParams {
            // JsonUtils.toModel creates the empty instance, and the lambda then overwrites each
            // field from the JSON object.
            return JsonUtils.toModel(json, { DetailEchoParams() }) { obj, model ->
                model.userCode = obj.getString("userCode") ?: ""
                model.id = obj.getString("id") ?: ""
                model.orderSubProjectId = obj.getString("orderSubProjectId") ?: ""
                model.constructionId = obj.getString("constructionId") ?: ""
            }
        }
    }

}
