/*
 * Carries a code and a user id in both directions: toJson emits them under the same keys fromJson
 * reads, and fromJson turns a missing or null key into an empty string.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class SaveWXAccountParmas {
    open var code: String = ""
    
    open var userId: String = ""
    
    open fun toJson(): Any {
        return _uO("code" to code, "userId" to userId)
    }
    
    companion object {
        fun fromJson(json: UTSJSONObject): SaveWXAccountParmas {
            return JsonUtils.toModel(json, { SaveWXAccountParmas() }, { obj, parmas ->
                parmas.code = obj.getString("code") ?: ""
                parmas.userId = obj.getString("userId") ?: ""
            })
        }
    }
}
