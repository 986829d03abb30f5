/*
 * Tells the server to start delivering the loaded order, then reloads the detail through the
 * getDetail callback. The submitting flag blocks repeated calls while the request runs.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onStartDelivery(
    canStartDelivery: io.dcloud.uniapp.vue.ComputedRef<Boolean>,
    submitting: io.dcloud.uniapp.vue.Ref<Boolean>,
    user: kotlin.jvm.internal.Ref.ObjectRef<JZLoginNoPasswordUserModel>,
    detail: io.dcloud.uniapp.vue.Ref<MaterialOrderModel>,
    getDetail: () -> UTSPromise<Unit>
) {
    // This does nothing if the computed guard forbids starting or a request is already running.
    if (!canStartDelivery.value || submitting.value) return
    submitting.value = true

    val params = MaterialOrderDetailParams()
    params.userCode = user.element.userCode
    // The id is read from the loaded detail, so the detail must already be loaded.
    params.id = detail.value.result.detail.id

    try {
        console.log("开始配送请求参数 ===  " + JSON.stringify(params.toJson()))
        // The response body is ignored, so only a thrown error counts as failure.
        post("orderConstructionMaterial/startDelivery", params.toJson()).await()
        showToast(ShowToastOptions(title = "已开始配送", icon = "none"))
        // 更新状态
        getDetail()
    } catch (e: Throwable) {
        console.log("开始配送失败:" + JSON.stringify(e))
        showToast(ShowToastOptions(title = "开始配送失败", icon = "none"))
    } finally {
        // This runs on success and failure alike. Because getDetail's promise is not awaited,
        // submitting can clear before the reload finishes.
        submitting.value = false
    }
}
