/*
 * Wraps the boolean outcome of a work clock request, which fromJson reads from the "result" key.
 * The class has no toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class WorkClockModel() {
    open var result: Boolean = false;

    companion object {
        fun fromJson(json: UTSJSONObject): WorkClockModel {
            return JsonUtils.toModel<WorkClockModel>(json, fun(): WorkClockModel {
                return WorkClockModel();
            }
            , fun(json: UTSJSONObject, obj: WorkClockModel) {
                // A missing or null result becomes false, the same as an explicit false.
                obj.result = json.getBoolean("result") ?: false;
            });
        }
    }
}
