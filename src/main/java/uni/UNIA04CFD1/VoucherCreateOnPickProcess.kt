/*
 * Loads the construction processes under the selected project and sub-project and opens their
 * picker, or explains by toast why not. Both codes must be non-empty, with the project checked
 * first, before any request is sent. The picker refs change only when the result list has entries.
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

suspend fun onPickProcess(projectCode: Ref<String>, subProjectId: Ref<String>, currentUser: JZLoginNoPasswordUserModel, getUserCode: () -> String, processDataSource: Ref<UTSArray<ProcessListResultModel>>, processPickerVisible: Ref<Boolean>): Unit {
    if (projectCode.value.length == 0) {
        showToast(ShowToastOptions(title = "请先选择项目", icon = "none"));
        return;
    }
    if (subProjectId.value.length == 0) {
        showToast(ShowToastOptions(title = "请先选择分项工程", icon = "none"));
        return;
    }
    val userCode = getUserCode();
    currentUser.userCode = userCode;
    try {
        // The body is a plain object of user code, project code and sub-project id. A response
        // that is not a JSON object fails the cast and ends in the catch.
        val res = post("orderConstruction/selectByOrderSubProjectId", _uO("userCode" to userCode, "projectCode" to projectCode.value, "orderSubProjectId" to subProjectId.value)).await() as UTSJSONObject;
        val processListData = ProcessListModel.fromJson(res);
        if (processListData.result.length > 0) {
            processDataSource.value = processListData.result;
            processPickerVisible.value = true;
        } else {
            showToast(ShowToastOptions(title = "暂无施工工序", icon = "none"));
        }
    }
     catch (e: Throwable) {
        // Request, cast and parsing errors all end here, and the refs are left as they were.
        console.log("获取施工工序失败:" + JSON.stringify(e));
        showToast(ShowToastOptions(title = "获取施工工序失败", icon = "none"));
    }
}
