/*
 * Fills two reactive refs with the current address and coordinates from getCurrentLocation; any
 * failure leaves both refs unchanged and shows a toast instead.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchLocation(locationAddress: Ref<String>, locationLatLng: Ref<String>) {
    try {
        val result = await(getCurrentLocation())
        locationAddress.value = result.realAddress
        locationLatLng.value = result.latitudeAndLongitude
    } catch (e: Throwable) {
        // Icon "none" makes the toast show its title text only.
        uni_showToast(ShowToastOptions(
            title = "定位失败",
            icon = "none"
        ))
    }
}
