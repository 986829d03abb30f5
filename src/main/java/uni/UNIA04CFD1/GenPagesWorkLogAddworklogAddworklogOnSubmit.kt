/*
 * Validates the work-log form and submits it. The page's refs are first copied into params, and
 * then four text fields are checked in order. A non-null result shows a success toast and stores
 * true under workLogSubmitResult. It then navigates back, and its return value is navigateBack's
 * result, while every other path returns Unit.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onSubmit(params: SaveWorkLogParams, constructionTime: Ref<String>, imageList: Ref<UTSArray<String>>, videoUrl: Ref<String>): Any? {
    // These copies run before validation, so params keeps them even when a check below rejects the
    // form.
    params.planStartDate = constructionTime.value
    // Image URLs are joined with "|", so ["a.jpg","b.jpg"] becomes "a.jpg|b.jpg" and an empty list
    // becomes an empty string.
    params.img = imageList.value.join("|")
    params.video = videoUrl.value
    // Each check only rejects an empty string, since length cannot be negative, and a field
    // holding just spaces passes. The first empty field stops the submit with its own toast.
    if (params.number.length <= 0) {
        uni_showToast(ShowToastOptions(title = "请填写工量", icon = "none"))
        return Unit
    }
    if (params.unit.length <= 0) {
        uni_showToast(ShowToastOptions(title = "请填写单位", icon = "none"))
        return Unit
    }
    if (params.unitPrice.length <= 0) {
        uni_showToast(ShowToastOptions(title = "请填写添加", icon = "none"))
        return Unit
    }
    if (params.totalPrice.length <= 0) {
        uni_showToast(ShowToastOptions(title = "请填写总价", icon = "none"))
        return Unit
    }
    try {
        val res = post("orderConstructionWork/addOrUpOrderConstructionWork", params.toJson()).await()
        val data = SaveWorkLogModel.fromJson(res as UTSJSONObject)
        // Success is judged only by a non-null result, and no other field of the response is
        // checked.
        if (data.result != null) {
            uni_showToast(ShowToastOptions(title = "报工成功", icon = "success"))
            uni_setStorageSync("workLogSubmitResult", true)
            return uni_navigateBack(null)
        } else {
            uni_showToast(ShowToastOptions(title = "报工失败", icon = "none"))
        }
    }
     catch (err: Throwable) {
        // Request or parsing errors are logged and also show the failure toast.
        console.log("报工失败：" + JSON.stringify(err))
        uni_showToast(ShowToastOptions(title = "报工失败", icon = "none"))
    }
    return Unit
}
