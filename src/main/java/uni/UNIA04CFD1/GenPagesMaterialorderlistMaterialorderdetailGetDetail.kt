/*
 * Loads one material order's detail into the reactive detail ref, after filling the caller's
 * params with the user code and order id.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

suspend fun getDetail(
    params: MaterialOrderDetailParams,
    user: Ref.ObjectRef<JZLoginNoPasswordUserModel>,
    orderConstructionId: Ref.ObjectRef<String>,
    detail: io.dcloud.uniapp.vue.Ref<MaterialOrderModel>
) {
    // params is changed in place, so the caller's object keeps these values after the call.
    params.userCode = user.element.userCode
    params.id = orderConstructionId.element
    try {
        console.log("详情请求参数 ===  " + JSON.stringify(params.toJson()))
        val res = post("orderConstructionMaterial/detail", params.toJson()).await() as UTSJSONObject
        console.log("详情响应参数1 ===  " + JSON.stringify(res))
        // On failure detail keeps its previous value.
        detail.value = MaterialOrderModel.fromJson(res)
        console.log("详情响应参数 ===  " + JSON.stringify(res))
    } catch (e: Throwable) {
        // Errors are only logged, so the caller is not told that the load failed.
        console.log("材料订单详情请求失败:" + JSON.stringify(e))
    }
}
