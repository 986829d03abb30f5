/*
 * Holds the fields of a construction-order request and converts them to and from JSON. fromJson
 * fills a new instance from the incoming object, using an empty string or zero for any absent key.
 * toJson writes the same keys back, so the two methods must stay in step when a field is added.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.utsArrayOf

open class AddOrUpOrderConstructionParams {
    open var checkStandard: String = ""
    open var isPostpone: String = ""
    open var totalPrice: Number = 0
    open var userCode: String = ""
    open var id: String = ""
    /**
     * Each element is read through AddOrUpOrderConstructionListParams.fromJson and written through
     * its toJson, so nested items follow that class's own key mapping.
     */
    open var dOrderConstructionWorkList: UTSArray<AddOrUpOrderConstructionListParams> = utsArrayOf();
    companion object {
        fun fromJson(json: UTSJSONObject): AddOrUpOrderConstructionParams {
            return JsonUtils.toModel(json, { AddOrUpOrderConstructionParams() }, { obj_, model ->
                model.checkStandard = obj_.getString("checkStandard") ?: ""
                model.isPostpone = obj_.getString("isPostpone") ?: ""
                // An absent totalPrice becomes 0 and cannot later be told apart from a real zero
                // price.
                model.totalPrice = obj_.getNumber("totalPrice") ?: 0
                model.userCode = obj_.getString("userCode") ?: ""
                model.id = obj_.getString("id") ?: ""
                model.dOrderConstructionWorkList = JsonUtils.toList(obj_, "dOrderConstructionWorkList", { params -> AddOrUpOrderConstructionListParams.fromJson(params) })
            });
        }
    }
    open fun toJson(): Any {
        val j = _uO(
            "checkStandard" to this.checkStandard,
            "isPostpone" to this.isPostpone,
            "totalPrice" to this.totalPrice,
            "userCode" to this.userCode,
            "id" to this.id,
            "dOrderConstructionWorkList" to this.dOrderConstructionWorkList.map({ params -> params.toJson() })
        )
        return j
    }
}
