/*
 * Asks the server for a middle number that connects the logged-in user to the given answerer, then
 * dials it; any refusal or error instead shows the same retry toast.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun callMiddlePhone(answerUserCode: String, user: Ref.ObjectRef<JZLoginNoPasswordUserModel>) {
    // An empty answerer code returns at once, with no request and no toast.
    if (answerUserCode == "") return
    val params = MaterialOrderCallParams()
    params.callUserCode = user.element.userCode
    params.answerUserCode = answerUserCode

    try {
        val res = post("userDetail/distributionPhone", params.toJson()).await()
        val model = MaterialOrderCallResModel.fromJson(res as UTSJSONObject)
        // success is compared as the string "true", and a successful reply with an empty
        // middleNumber still shows the toast.
        if (model.success == "true" && model.middleNumber != "") {
            callPhone(model.middleNumber)
        } else {
            showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
        }
    } catch (e: Throwable) {
        // A failed request, or a reply whose cast to UTSJSONObject fails, ends here.
        showToast(ShowToastOptions(title = "获取手机号码失败,请重试", icon = "none"))
    }
}
