/*
 * Loads report work orders for the selected project, fetching only the first page of up to 50
 * entries. Once a project code is present, it refreshes the user code, builds the paging request,
 * and posts it. The reply's rows are nested under result.list. A non-empty list becomes the picker
 * data and opens the picker, while an empty list or any thrown error just shows a toast.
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
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchWorkOrderList(projectCode: Ref<String>, currentUser: JZLoginNoPasswordUserModel, getUserCode: () -> String, workOrderDataSource: Ref<UTSArray<JZOrderFormListResultListModel>>, workOrderPickerVisible: Ref<Boolean>) {
    if (projectCode.value.isEmpty()) {
        showToast(ShowToastOptions(title = "请先选择项目", icon = "none"))
        return
    }
    currentUser.userCode = getUserCode()
    try {
        val params = JZOrderFormListParams()
        params.userCode = currentUser.userCode
        params.projectCode = projectCode.value
        params.pageNo = 1
        params.pageSize = 50
        val res = post("orderConstructionWork/constructionWorkList", params.toJson()).await()
        val res2 = JZOrderFormListModel.fromJson(res as UTSJSONObject)
        // The rows sit one level deeper here than in the other fetchers, whose result is the array
        // itself.
        if (res2.result.list.length > 0) {
            workOrderDataSource.value = res2.result.list
            workOrderPickerVisible.value = true
        } else {
            showToast(ShowToastOptions(title = "暂无报工单", icon = "none"))
        }
    } catch (e: Throwable) {
        console.log("获取报工单失败:" + JSON.stringify(e))
        showToast(ShowToastOptions(title = "获取报工单失败", icon = "none"))
    }
}
