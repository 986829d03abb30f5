/*
 * Fetches the process list for the chosen sub-project and hands it to a picker. The request
 * carries the user, project and sub-project from the caller's objects. A non-empty result is
 * stored in the shared ref before the picker opens, so the picker reads fresh data.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun getProcess(params: SaveWorkLogParams, processParams: ProcessListParams, user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>, processDataSource: Ref<UTSArray<SubProjectListResultModel>>, openPicker: ((String) -> Unit)): Unit {
    // An empty sub-project id stops the call before any request, since the lookup is keyed on it.
    if (params.orderSubProjectId == "") {
        uni_showToast(ShowToastOptions(title = "请先选择分项工程", icon = "none"))
        return
    }
    // These writes mutate the caller's processParams in place, so the values stay on that object
    // after the call.
    processParams.userCode = (user.element).userCode
    processParams.projectCode = params.projectCode
    processParams.orderSubProjectId = params.orderSubProjectId
    try {
        val res = post("orderConstruction/selectByOrderSubProjectId", processParams.toJson()).await()
        val data = SubProjectListModel.fromJson(res as UTSJSONObject)
        if (data.result.length > 0) {
            processDataSource.value = data.result
            // The order matters: the data source is filled first, then the picker labelled
            // "process" is opened over it.
            openPicker("process")
        } else {
            uni_showToast(ShowToastOptions(title = "暂无工序", icon = "none"))
        }
    }
     catch (err: Throwable) {
        // Failures are only logged, with no toast, so the user sees nothing when the request
        // fails.
        console.log(JSON.stringify(err))
    }
}
