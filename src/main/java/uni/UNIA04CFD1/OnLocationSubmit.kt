/*
 * Submits a corrected site location together with site photos. It first requires a resolved
 * address and at least one image. It then posts the address, coordinates, joined image list and
 * project and user codes to project/updateAddress. On success it shows a toast and closes the
 * location dialog, and any failure only shows a failure toast.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onLocationSubmit(
    locationAddress: Ref<String>,
    locationImages: Ref<UTSArray<String>>,
    locationLatLng: Ref<String>,
    params: JZProjectDetailParams,
    user: JZLoginNoPasswordUserModel,
    locationVisible: Ref<Boolean>,
) {
    // An empty address is treated as a failed location fix, and locationLatLng is not checked, so
    // it may be sent empty.
    if (locationAddress.value == "") {
        showToast(ShowToastOptions(
            title = "定位失败,请重新定位",
            icon = "none"
        ))
        return
    }

    // Since length is never negative, this check triggers only on an empty image list.
    if (locationImages.value.length <= 0) {
        showToast(ShowToastOptions(
            title = "请上传工地照片",
            icon = "none"
        ))
        return
    }

    try {
        val updateAddressParams = UpdateAddressParams()
        updateAddressParams.amendAdress = locationAddress.value
        updateAddressParams.amendLocation = locationLatLng.value
        // For example, ["a.jpg","b.jpg"] becomes "a.jpg|b.jpg" in a single field.
        updateAddressParams.aroundImg = locationImages.value.join("|")
        updateAddressParams.projectCode = params.projectCode
        updateAddressParams.userCode = user.userCode
        val res = await(post("project/updateAddress", updateAddressParams.toJson())) as UTSJSONObject
        val updateAddress = UpdateAddressModel.fromJson(res)

        if (updateAddress.result) {
            showToast(ShowToastOptions(
                title = "提交成功",
                icon = "success"
            ))
            // The dialog closes only on success, so the address and images stay set for a retry.
            locationVisible.value = false
        } else {
            showToast(ShowToastOptions(
                title = "提交失败",
                icon = "none"
            ))
        }
    } catch (e: Throwable) {
        // The error is logged and the user sees the same message as for a rejected submit.
        console.log(JSON.stringify(e))
        showToast(ShowToastOptions(
            title = "提交失败",
            icon = "none"
        ))
    }
}
