/*
 * Submits project completion after checking that a finish date was chosen. It posts the remark,
 * date and project and user codes to project/updateEnd. On success it closes the dialog and
 * refreshes the status, and otherwise it shows a failure toast.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onFinishSubmit(finishDate: Ref<String>, finishRemark: Ref<String>, params: JZProjectDetailParams, user: JZLoginNoPasswordUserModel, finishVisible: Ref<Boolean>, getProjectStatus: () -> UTSPromise<Unit>) {
    // Only an empty string is rejected, and the date format is not checked here.
    if (finishDate.value == "") {
        showToast(ShowToastOptions(
            title = "请选择完工日期",
            icon = "none"
        ))
        return
    }

    try {
        val updateEndParams = UpdateEndParams()
        updateEndParams.content = finishRemark.value
        updateEndParams.projectCode = params.projectCode
        updateEndParams.realityEndDate = finishDate.value
        updateEndParams.userCode = user.userCode
        val res = await(post("project/updateEnd", updateEndParams.toJson())) as UTSJSONObject
        val finish = UpdateEndModel.fromJson(res)
        if (finish.result) {
            // The dialog closes only when the server reports success, so after a failure the
            // entered values remain for a retry.
            finishVisible.value = false
            showToast(ShowToastOptions(
                title = "提交成功",
                icon = "success"
            ))
            // The status refresh is not awaited, so this function can return before the refresh
            // finishes.
            getProjectStatus()
        } else {
            showToast(ShowToastOptions(
                title = "提交失败",
                icon = "none"
            ))
        }
    } catch (e: Throwable) {
        // A thrown error and a false result show the same toast, but only the exception is logged.
        console.log(JSON.stringify(e))
        showToast(ShowToastOptions(
            title = "提交失败",
            icon = "none"
        ))
    }
}
