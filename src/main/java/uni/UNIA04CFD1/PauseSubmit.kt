/*
 * Submits a construction pause record for a project from form refs. Date, duration and reason are
 * checked in that order, and the first missing one stops the submit with a toast. An AddSaveParams
 * body is then built and posted to projectDowntime/addSave. A confirmed save hides the popup and
 * starts the caller's status refresh, and any other outcome shows a failure toast.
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
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun onPauseSubmit(pauseDateParam: Ref<String>, pauseDaysParam: Ref<String>, pauseReasonIndexParam: Ref<Number>, pauseReasonOptionsParam: Ref<UTSArray<SelectDefineListModel>>, paramsSelected: JZProjectDetailParams, pauseRemarkParam: Ref<String>, user: JZLoginNoPasswordUserModel, pauseVisibleParam: Ref<Boolean>, getProjectStatusFn: () -> UTSPromise<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (pauseDateParam.value == "") {
            showToast(ShowToastOptions(title = "请选择停工日期", icon = "none"));
            return@w;
        }
        if (pauseDaysParam.value == "") {
            showToast(ShowToastOptions(title = "请输入停工时长", icon = "none"));
            return@w;
        }
        // A negative index means no reason has been picked. An index of 0 or above is used
        // directly to index the options list.
        if (pauseReasonIndexParam.value < 0) {
            showToast(ShowToastOptions(title = "请选择停工原因", icon = "none"));
            return@w;
        }
        try {
            var params = AddSaveParams();
            params.downDate = pauseDateParam.value;
            // The reason is sent as the option's defineCode, not as its label or index; for
            // example, index 2 sends the third option's code.
            params.downReason = pauseReasonOptionsParam.value[pauseReasonIndexParam.value].defineCode;
            params.downtime = pauseDaysParam.value;
            params.projectCode = paramsSelected.projectCode;
            params.remarks = pauseRemarkParam.value;
            params.createBy = user.userCode;
            var response = post("projectDowntime/addSave", params.toJson());
            var res = await(response) as UTSJSONObject;
            console.log("暂停施工 响应参数 === " + JSON.stringify(res));
            // Success is judged by the echoed downtime record carrying a non-empty createBy, not
            // by a result flag.
            if (AddSaveModel.fromJson(res).projectDowntime.createBy.length > 0) {
                showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                pauseVisibleParam.value = false;
                // The refresh is started but not awaited, so this promise can settle before the
                // status reload finishes.
                getProjectStatusFn();
            } else {
                showToast(ShowToastOptions(title = "提交失败", icon = "none"));
            }
        } catch (e: Throwable) {
            // Request, cast and parse failures are logged and reported with a failure toast.
            console.log(JSON.stringify(e));
            showToast(ShowToastOptions(title = "提交失败", icon = "none"));
        }
    });
}
