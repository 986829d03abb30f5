/*
 * Fetches the first page of work orders for the chosen project and, if any come back, hands them
 * to the picker and shows it; otherwise a toast explains why. The data-source and visibility refs
 * are written only on a non-empty result, so an empty or failed fetch keeps the previous list.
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

suspend fun onPickWorkOrder(projectCode: Ref<String>, currentUser: JZLoginNoPasswordUserModel, getUserCode: () -> String, workOrderDataSource: Ref<UTSArray<JZOrderFormListResultListModel>>, workOrderPickerVisible: Ref<Boolean>): Unit {
    if (projectCode.value.length == 0) {
        showToast(ShowToastOptions(title = "请先选择项目", icon = "none"));
        return;
    }
    val userCode = getUserCode();
    // This is written onto the shared user model before the request, so it changes even when the
    // fetch then fails.
    currentUser.userCode = userCode;
    try {
        val params = JZOrderFormListParams();
        params.userCode = userCode;
        params.projectCode = projectCode.value;
        params.pageNo = 1;
        // Only one page of at most 50 is requested, so later orders never reach the picker.
        params.pageSize = 50;
        val res = post("orderConstructionWork/constructionWorkList", params.toJson()).await() as UTSJSONObject;
        val orderListData = JZOrderFormListModel.fromJson(res);
        if (orderListData.result.list.length > 0) {
            workOrderDataSource.value = orderListData.result.list;
            workOrderPickerVisible.value = true;
        } else {
            showToast(ShowToastOptions(title = "暂无报工单", icon = "none"));
        }
    }
     catch (e: Throwable) {
        console.log("获取报工单失败:" + JSON.stringify(e));
        showToast(ShowToastOptions(title = "获取报工单失败", icon = "none"));
    }
}
