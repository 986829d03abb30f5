/*
 * Loads the sub-projects of the selected project and opens their picker, or shows a toast when no
 * project is chosen, none exist, or the fetch fails. It keeps the same order as the other pick
 * handlers: check the input, record the user code, send the request, then fill the refs.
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

suspend fun onPickSubProject(projectCode: Ref<String>, currentUser: JZLoginNoPasswordUserModel, getUserCode: () -> String, subProjectDataSource: Ref<UTSArray<SubProjectListResultModel>>, subProjectPickerVisible: Ref<Boolean>): Unit {
    if (projectCode.value.length == 0) {
        showToast(ShowToastOptions(title = "请先选择项目", icon = "none"));
        return;
    }
    val userCode = getUserCode();
    currentUser.userCode = userCode;
    try {
        val res = post("orderSubProject/selectByProjectCode", _uO("userCode" to userCode, "projectCode" to projectCode.value)).await() as UTSJSONObject;
        val subProjectListData = SubProjectListModel.fromJson(res);
        // Unlike the work-order response, the result here is the list itself rather than a paged
        // wrapper.
        if (subProjectListData.result.length > 0) {
            subProjectDataSource.value = subProjectListData.result;
            subProjectPickerVisible.value = true;
        } else {
            showToast(ShowToastOptions(title = "暂无分项工程", icon = "none"));
        }
    }
     catch (e: Throwable) {
        console.log("获取分项工程失败:" + JSON.stringify(e));
        showToast(ShowToastOptions(title = "获取分项工程失败", icon = "none"));
    }
}
