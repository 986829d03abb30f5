/*
 * Adds a new process name under the selected sub-project: it builds the save parameters from the
 * reactive refs and posts them to system/saveDefine. When a defineCode comes back, it clears the
 * input, closes the popup, shows a toast and reloads through getProcessData.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun addSaveDefine(currentOrderSubProjectList: ComputedRef<UTSArray<ProcessByProjectCodeResultSubModel>>, subProjectIndex: Ref<Number>, newProcessName: Ref<String>, userCode: Ref<String>, showAddProcessNamePopup: Ref<Boolean>, getProcessData: () -> UTSPromise<Unit>): Any? {
    try {
        val params = AddSaveDefineParams()
        // 使用计算属性获取选中的子项目代码
        val selectedSubProject = currentOrderSubProjectList.value[subProjectIndex.value]
        // A null entry at subProjectIndex sends an empty parentCode instead of failing.
        params.parentCode = selectedSubProject?.code ?: ""
        params.defineName = newProcessName.value.trim()
        params.userCode = userCode.value
        val res = await(post("system/saveDefine", params.toJson()));
        val addSaveDefineModel = AddSaveDefineModel.fromJson(res as UTSJSONObject);
        // Success is judged only by a non-empty defineCode. On success the getProcessData promise
        // is returned without being awaited; every other path returns Unit.
        if (addSaveDefineModel.define.defineCode.length > 0) {
            // 清空输入框
            newProcessName.value = ""
            // 关闭弹窗
            showAddProcessNamePopup.value = false
            // 显示成功提示
            uni_showToast(ShowToastOptions(title = "新增工序名称成功"))
            // 重新获取数据
            return getProcessData()
        } else {
            uni_showToast(ShowToastOptions(title = "新增工序名称失败", icon = "none"))
        }
    } catch (err: Throwable) {
        // Network or parsing errors are only logged, with no toast, so the popup and the typed
        // name stay as they were.
        console.log(JSON.stringify(err))
    }
    return Unit
}
