/*
 * Submits a postponement of a construction step from form refs. Reason, duration and planned start
 * date are validated in that order, and each failure shows a toast and returns. The chosen options
 * are then mapped to a DelayedParmas body and posted to delayRecord/delayed. A true result closes
 * the popup and starts the schedule refresh, while a false result or any thrown error shows a
 * failure toast.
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

fun onPostponeSubmit(reasonIndexParam: Ref<Number>, dayIndexParam: Ref<Number>, planStartDateSelectedParam: Ref<String>, postponeProcessIdParam: Ref<String>, user: JZLoginNoPasswordUserModel, postponeDescParam: Ref<String>, pauseReasonOptionsParam: Ref<UTSArray<SelectDefineListModel>>, dayOptionsParam: Ref<UTSArray<String>>, postponeVisibleParam: Ref<Boolean>, getProjectScheduleFn: () -> UTSPromise<Unit>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (reasonIndexParam.value < 0) {
            showToast(ShowToastOptions(title = "请选择更改原因", icon = "none"));
            return@w;
        }
        if (dayIndexParam.value < 0) {
            showToast(ShowToastOptions(title = "请选择工期", icon = "none"));
            return@w;
        }
        if (planStartDateSelectedParam.value == "") {
            showToast(ShowToastOptions(title = "请选择计划开工时间", icon = "none"));
            return@w;
        }
        try {
            var params = DelayedParmas();
            params.orderConstructionId = postponeProcessIdParam.value;
            params.userCode = user.userCode;
            params.remarks = postponeDescParam.value;
            // Both selections are resolved by index: the reason becomes its defineCode, and the
            // duration is the option string itself, so dayIndex 1 sends dayOptions[1] unchanged.
            params.reason = pauseReasonOptionsParam.value[reasonIndexParam.value].defineCode;
            params.day = dayOptionsParam.value[dayIndexParam.value];
            params.planStartDate = planStartDateSelectedParam.value;
            var response = post("delayRecord/delayed", params.toJson());
            var res = await(response) as UTSJSONObject;
            // Unlike the pause submit, success here is read from the response's result flag.
            if (DelayedModel.fromJson(res).result) {
                showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                postponeVisibleParam.value = false;
                // This call is not awaited, so the returned promise resolves without waiting for
                // the schedule reload.
                getProjectScheduleFn();
            } else {
                showToast(ShowToastOptions(title = "提交失败", icon = "none"));
            }
        } catch (e: Throwable) {
            // Failures are logged and reported with a failure toast.
            console.log(JSON.stringify(e));
            showToast(ShowToastOptions(title = "提交失败", icon = "none"));
        }
    });
}
