/*
 * Parses the gProject and aAmount strings plus the "orderAdjustmentList" array, turning each
 * element into a JZAbnormalSubModel.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class JZAbnormalListModel {
    var gProject: String = ""
    var aAmount: String = ""
    var orderAdjustmentList: UTSArray<JZAbnormalSubModel> = UTSArray()

    companion object {
        fun fromJson(json: UTSJSONObject): JZAbnormalListModel = JsonUtils.toModel(json, { JZAbnormalListModel() }) { obj, m ->
            m.gProject = obj.getString("gProject") ?: ""
            // Unlike gProject, this is read through the jstr helper rather than getString with an
            // empty-string fallback.
            m.aAmount = jstr(obj, "aAmount")
            m.orderAdjustmentList = JsonUtils.toList(obj, "orderAdjustmentList") { item -> JZAbnormalSubModel.fromJson(item) }
        }
    }
}
