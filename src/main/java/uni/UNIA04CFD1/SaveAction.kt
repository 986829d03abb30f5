/*
 * Checks the required supplier fields, posts params to supplier/saveSupplier and shows a toast
 * with the outcome. On success it returns from navigateBack; every other path returns Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveAction(params: SaveSupplierParams): Any? {
    try {
        // Any one of these nine fields being empty stops the save before any request is sent.
        if ((params.name.length <= 0 || params.type.length <= 0 || params.attribute.length <= 0 || params.supply.length <= 0 || params.scale.length <= 0 || params.grade.length <= 0 || params.serviceArea.length <= 0 || params.linkMan.length <= 0 || params.linkPhone.length <= 0)) {
            showToast(ShowToastOptions(title = "请填写所有带*的信息", icon = "error"))
            return Unit
        }
        val r = await(post("supplier/saveSupplier", params.toJson()))
        val response = r as UTSJSONObject
        val res: SaveSupplierModel = SaveSupplierModel.fromJson(response)
        // The response counts as a success only when it carries a non-empty supplier name.
        if (res.result.name.length > 0) {
            showToast(ShowToastOptions(title = "添加成功", icon = "none"))
            return navigateBack(null)
        } else {
            showToast(ShowToastOptions(title = "添加失败", icon = "none"))
            return Unit
        }
    } catch (e: Throwable) {
        console.log(JSON.stringify(e))
        return Unit
    }
}
