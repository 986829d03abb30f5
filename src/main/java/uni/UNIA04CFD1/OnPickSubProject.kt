/*
 * Fetches the sub-projects of the selected project and shows the sub-project picker when the list
 * is not empty. It runs in the same order as onPickProcess: check the project code, refresh
 * currentUser's userCode from UserStorage, post, parse with SubProjectListModel, then update the
 * refs.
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

// 获取分项工程列表
suspend fun onPickSubProject(projectCode: Ref<String>, currentUser: JZLoginNoPasswordUserModel, subProjectDataSource: Ref<UTSArray<SubProjectListResultModel>>, subProjectPickerVisible: Ref<Boolean>) {
    // Without a project code no request is sent, and the refs keep their values.
    if (projectCode.value.length == 0) {
       showToast(ShowToastOptions(
            title = "请先选择项目",
            icon = "none",
        ));
        return
    }
    currentUser.userCode = (UserStorage.userInfo as UTSJSONObject).getString("userCode") ?: ""
    try {
        val result = post("orderSubProject/selectByProjectCode", _uO(
                    "userCode" to currentUser.userCode,
                    "projectCode" to projectCode.value
                )).await() as UTSJSONObject
        val subProjectListModel = SubProjectListModel.fromJson(result);
        if (subProjectListModel.result.length > 0) {
            subProjectDataSource.value = subProjectListModel.result
            subProjectPickerVisible.value = true
        } else {
            showToast(ShowToastOptions(
                title = "暂无分项工程",
                icon = "none",
            ));
        }
    } catch (err: Throwable) {
        // 处理错误
        console.log("获取分项工程失败:" + JSON.stringify(err));
        // A failure thrown by the post, the await, the cast or the parsing lands here and leaves
        // both refs as they were.
        showToast(ShowToastOptions(
            title = "获取分项工程失败",
            icon = "none",
        ));
    }
}
