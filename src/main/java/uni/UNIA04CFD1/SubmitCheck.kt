/*
 * Submits an approve-or-reject decision for one order to the "orderCheck/submitCheck" endpoint and
 * reports the result with a toast. The request is built, awaited and parsed in turn; a true result
 * returns the caller's reload promise, while a false result or any thrown error ends with Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

public suspend fun submitCheck(
    user: JZLoginNoPasswordUserModel,
    type: String,
    orderConstructionId: String,
    orderSubProjectId: String,
    id: String,
    getOrderConstruction: () -> UTSPromise<Unit>
): Any {
    try {
        val params = WorkSubmitCheckParams();
        params.userCode = user.userCode

        // Only the exact string "reject" selects the first status; any other type, including an
        // empty one, selects the second.
        if (type == "reject") {
            params.status = "449700550006"
        } else {
            params.status = "449700550004"
        }

        params.orderConstructionId = orderConstructionId;
        params.orderSubProjectId = orderSubProjectId;
        params.id = id;

        val res =
            post("orderCheck/submitCheck", params.toJson()).await();
        // A response that is not a UTSJSONObject makes this cast throw, which the catch below
        // handles as a failure.
        val model = WorkSubmitCheckModel.fromJson(res as UTSJSONObject);

        if (model.result) {
            showToast(
                ShowToastOptions(
                    icon = "success", title = "审核完成"
                )
            );

            // The promise is returned without being awaited here.
            return getOrderConstruction()
        } else {
            showToast(
                ShowToastOptions(
                    icon = "none", title = "审核失败"
                )
            );
        }
    } catch (err: Throwable) {
        console.log(JSON.stringify(err));
        showToast(
            ShowToastOptions(
                icon = "none", title = "审核失败"
            )
        );
    }
    return Unit
}
