/*
 * Asks the server to resume construction on a paused project and, on success, starts the caller's
 * status refresh. Only a true result returns early. A false result or a thrown error shows a
 * failure toast and falls through to resolve with Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun resumeConstruction(paramsResume: JZProjectDetailParams, user: JZLoginNoPasswordUserModel, getProjectStatusFn: () -> UTSPromise<Unit>): UTSPromise<Any?> {
    return wrapUTSPromise(suspend w@{
        try {
            var params = RepeatedParams();
            params.projectCode = paramsResume.projectCode;
            params.createBy = user.userCode;
            var response = post("projectDowntime/repeated", params.toJson());
            var res = await(response) as UTSJSONObject;
            var bRes = RepeatedModel.fromJson(res);
            if (bRes.result) {
                showToast(ShowToastOptions(title = "恢复施工成功", icon = "success"));
                // 更新页面数据
                return@w getProjectStatusFn();
            } else {
                showToast(ShowToastOptions(title = "恢复施工失败", icon = "none"));
            }
        } catch (e: Throwable) {
            // Errors are logged and reported with a failure toast.
            console.log(JSON.stringify(e));
            showToast(ShowToastOptions(title = "恢复施工失败", icon = "none"));
        }
        // This line is reached only on the failure paths and gives the block its value there.
        Unit
    });
}
