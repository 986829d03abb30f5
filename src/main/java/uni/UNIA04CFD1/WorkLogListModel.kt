/*
 * Wraps a list of WorkLogListResultModel entries found under the "result" key. fromJson builds
 * each element through WorkLogListResultModel.fromJson, and the class has no toJson.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class WorkLogListModel() {
    open var result: UTSArray<WorkLogListResultModel> = UTSArray();

    companion object {
        fun fromJson(json: UTSJSONObject): WorkLogListModel {
            return JsonUtils.toModel<WorkLogListModel>(json, fun(): WorkLogListModel {
                return WorkLogListModel();
            }
            , fun(jsonObject: UTSJSONObject, obj: WorkLogListModel) {
                // reads the list from the outer json argument
                obj.result = JsonUtils.toList<WorkLogListResultModel>(json, "result", fun(json: UTSJSONObject): WorkLogListResultModel {
                    // Here json is the inner lambda's own parameter, one element of the "result"
                    // array, and it shadows the outer json.
                    return WorkLogListResultModel.fromJson(json);
                }
                );
            });
        }
    }
}
