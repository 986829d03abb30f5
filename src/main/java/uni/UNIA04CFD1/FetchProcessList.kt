/*
 * Loads the construction processes for the chosen project and sub-project. Both selections must be
 * non-empty before anything is sent. It refreshes the user code, posts both ids, and parses the
 * reply; when the reply holds rows, it stores them and opens the process picker. An empty result
 * or any thrown error only raises a toast, which leaves the previous list and picker state
 * unchanged.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchProcessList(projectCode: Ref<String>, subProjectId: Ref<String>, currentUser: JZLoginNoPasswordUserModel, getUserCode: () -> String, processDataSource: Ref<UTSArray<ProcessListResultModel>>, processPickerVisible: Ref<Boolean>) {
    if (projectCode.value.isEmpty()) {
        showToast(ShowToastOptions(title = "请先选择项目", icon = "none"))
        return
    }
    if (subProjectId.value.isEmpty()) {
        showToast(ShowToastOptions(title = "请先选择分项工程", icon = "none"))
        return
    }
    // The user code is written onto the shared user object before the request, so the posted
    // userCode is the current one.
    currentUser.userCode = getUserCode()
    try {
        val response = post("orderConstruction/selectByOrderSubProjectId", _uO("userCode" to currentUser.userCode, "projectCode" to projectCode.value, "orderSubProjectId" to subProjectId.value)).await()
        val res = ProcessListModel.fromJson(response as UTSJSONObject)
        if (res.result.length > 0) {
            // Rows are stored before the picker is made visible, so the picker opens on the new
            // list.
            processDataSource.value = res.result
            processPickerVisible.value = true
        } else {
            showToast(ShowToastOptions(title = "暂无施工工序", icon = "none"))
        }
    } catch (e: Throwable) {
        console.log("获取施工工序失败:" + JSON.stringify(e))
        showToast(ShowToastOptions(title = "获取施工工序失败", icon = "none"))
    }
}
