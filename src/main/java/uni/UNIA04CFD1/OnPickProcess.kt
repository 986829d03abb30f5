/*
 * Loads the processes of the chosen sub-project and opens the process picker when any come back.
 * Both codes are checked first, the stored user code is copied into currentUser, and then the
 * parsed result is written to the caller's refs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 获取工序列表
suspend fun onPickProcess(projectCode: Ref<String>, subProjectId: Ref<String>, currentUser: JZLoginNoPasswordUserModel, processDataSource: Ref<UTSArray<ProcessListResultModel>>, processPickerVisible: Ref<Boolean>) {
    // An empty code stops here with a toast before any request is sent, so neither ref changes.
    // The project check runs before the sub-project check.
    if (projectCode.value.length == 0) {
       showToast(ShowToastOptions(
            title = "请先选择项目",
            icon = "none",
        ));
        return
    }
    if (subProjectId.value.length == 0) {
        showToast(ShowToastOptions(
            title = "请先选择分项工程",
            icon = "none",
        ));
        return
    }
    // A missing userCode key becomes an empty string rather than null.
    currentUser.userCode = (UserStorage.userInfo as UTSJSONObject).getString("userCode") ?: "";
    try {
        val result = post("orderConstruction/selectByOrderSubProjectId", _uO(
                    "userCode" to currentUser.userCode,
                    "projectCode" to projectCode.value,
                    "orderSubProjectId" to subProjectId.value
                )).await() as UTSJSONObject
        val processListModel = ProcessListModel.fromJson(result);
        // The picker opens only when the list has entries. An empty list keeps the previous data
        // source and shows a toast instead.
        if (processListModel.result.length > 0) {
            processDataSource.value = processListModel.result
            processPickerVisible.value = true
        } else {
            showToast(ShowToastOptions(
                title = "暂无工序",
                icon = "none",
            ));
        }
    } catch (err: Throwable) {
        // 处理错误
        console.log("获取工序失败:" + JSON.stringify(err));
        showToast(ShowToastOptions(
            title = "获取工序失败",
            icon = "none",
        ));
    }
}
