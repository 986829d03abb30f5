/*
 * Deletes one worker row on the server by its id. The row is removed from the reactive list at the
 * same index only when the server reports success.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref as VueRef
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun doDeleteWorker(user: JZLoginNoPasswordUserModel, detailEchoDataSource: VueRef<UTSArray<DetailEchoResultListModel>>, index: Number) {
    try {
        val params = DeleteOrderConstructionWorkParams();
        params.userCode = user.userCode;
        // Appending "" turns the id into the string the request expects.
        params.id = detailEchoDataSource.value[index].id + "";
        val res = post("orderConstructionWork/deleteOrderConstructionWork", params.toJson()).await();
        val model = DeleteOrderConstructionWorkModel.fromJson(res as UTSJSONObject);
        console.log("相应参数 === " + JSON.stringify(res));
        if (model.result.success) {
            // The index must still point to the row whose id was sent.
            detailEchoDataSource.value.splice(index, 1);
        }
        // The server's message is shown in both cases, and only the icon depends on success.
        showToast(ShowToastOptions(title = model.result.msg, icon = if (model.result.success) "success" else "none"));
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
    }
}
