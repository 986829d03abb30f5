/*
 * Validates the construction form, then posts it to orderConstruction/saveOrderConstruction. On
 * success it shows a toast, emits addProcessSuccess and returns to the previous page after a
 * delay. Validation runs before any request, and each failed check shows its own toast and stops.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveOrderConstruction(processNameIndex: Ref<Number>, currentProcessList: ComputedRef<UTSArray<ProcessByProjectCodeResultSubListModel>>, currentOrderSubProjectList: ComputedRef<UTSArray<ProcessByProjectCodeResultSubModel>>, subProjectIndex: Ref<Number>, userCode: Ref<String>, startDate: Ref<String>, checkDataSource: Ref<UTSArray<String>>, isPostpone: Ref<Boolean>) {
    // 表单验证
    if (processNameIndex.value < 0 || processNameIndex.value >= currentProcessList.value.length) {
        uni_showToast(ShowToastOptions(title = "请选择工序名", icon = "none"))
        return
    }
    var hasValidCheckStandard = false
    // Only one entry has to differ from the empty string, so an entry of only spaces still passes.
    for (value in checkDataSource.value) {
        if (value != "") {
            hasValidCheckStandard = true
            break
        }
    }
    if (!hasValidCheckStandard) {
        uni_showToast(ShowToastOptions(title = "请填写验收标准", icon = "none"))
        return
    }
    // 使用计算属性获取选中的子项目和工序信息
    val selectedSubProject = currentOrderSubProjectList.value[subProjectIndex.value];
    val selectedProcess = currentProcessList.value[processNameIndex.value];
    // 构建保存参数
    val params = SaveOrderParams();
    params.userCode = userCode.value
    params.planStartDate = startDate.value
    params.orderSubProjectId = selectedSubProject?.orderSubProjectId ?: ""
    params.processCode = selectedProcess?.processCode ?: ""
    // All entries are joined, including empty ones, so ["a", "", "b"] becomes "a||b".
    params.checkStandard = checkDataSource.value.join("|") // 使用管道符分隔
    params.isPostpone = if (isPostpone.value) "1" else "0"
    // An empty id is sent on every save made by this function.
    params.id = ""
    try {
        val res = await(post("orderConstruction/saveOrderConstruction", params.toJson()));
        val saveOrderModel = SaveOrderModel.fromJson(res as UTSJSONObject);
        // Success is judged only by a non-empty createBy on the returned result.
        if (saveOrderModel.result.createBy.length > 0) {
            uni_showToast(ShowToastOptions(title = "提交成功"))
            // 触发全局事件
            uni__emit("addProcessSuccess", null);
            // 延迟返回上一页
            setTimeout({
                uni_navigateBack(null);
            }, 600);
        } else {
            uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
        }
    } catch (err: Throwable) {
        // Failures are logged and a toast is shown; the page stays open.
        console.log(JSON.stringify(err))
        uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
    }
}
