/*
 * Holds the boolean result of an address update and converts it to and from a JSON object, using
 * false whenever getBoolean yields null.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UpdateAddressModel {
    public open var result: Boolean = false
    public open fun toJson(): Any {
        return _uO("result" to this.result)
    }
    companion object {
        fun fromJson(json: UTSJSONObject): UpdateAddressModel {
            return JsonUtils.toModel(json, { UpdateAddressModel() }, { obj, item ->
                item.result = obj.getBoolean("result") ?: false;
            });
        }
    }
}
