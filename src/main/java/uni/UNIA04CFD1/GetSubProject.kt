/*
 * Loads the sub-projects of the current project for the current user, stores them in the shared
 * list ref, and picks the one matching currentSubProjectId. It writes the picked id into
 * processParams and hands control to getProcess. An empty list shows a toast instead, and an
 * exception is only logged.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun getSubProject(subProjectParams: SubProjectListParams, params: JZProjectDetailParams, user: JZLoginNoPasswordUserModel, subProjectDataSource: Ref<UTSArray<SubProjectListResultModel>>, processParams: ProcessListParams, getProcess: (show: Boolean) -> UTSPromise<Unit>, show: Boolean, currentSubProjectId: Ref<String>): Any? {
    // The caller's params object is changed in place, so it keeps these codes for later requests.
    subProjectParams.projectCode = params.projectCode
    subProjectParams.userCode = user.userCode

    try {
        // If the response is not an object, the cast throws, and the catch below leaves the list
        // unchanged.
        val res = await(post("orderSubProject/selectByProjectCode", subProjectParams.toJson())) as UTSJSONObject
        val subProject = SubProjectListModel.fromJson(res)
        // With an empty result, the old list and processParams are both left as they were.
        if (subProject.result.length > 0) {
            subProjectDataSource.value = subProject.result
            // Falls back to the first sub-project when the current one is not in the list
            var index = 0
            var i = 0
            // With ids ["a","b","c"], current "b" gives index 1 and current "x" gives index 0.
            for (item in subProjectDataSource.value) {
                if (item.id == currentSubProjectId.value) {
                    index = i
                    break
                }
                i++
            }
            processParams.orderSubProjectId = subProjectDataSource.value[index].id
            // The promise from getProcess is returned without awaiting it, so callers must await
            // it themselves.
            return getProcess(show)
        }  else {
            showToast(ShowToastOptions(
                title = "暂无分项工程",
                icon = "none"
            ))
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
    return Unit
}
