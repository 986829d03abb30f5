/*
 * Opens the clock-in page for the loaded order, putting its raw id and a fixed type value into the
 * URL query.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSPromise

suspend fun onArrive(
    detail: io.dcloud.uniapp.vue.Ref<MaterialOrderModel>
): UTSPromise<AsyncApiSuccessResult> {
    return navigateTo(NavigateToOptions("/pages/projects/clockin/clockin?id=${detail.value.result.detail.id}&type=送达现场"))
}
