/*
 * Hides the withdraw-result dialog, then posts the user id and the dialog's commission id to the
 * commission-split endpoint. It shows a toast for the outcome and then calls onRefresh without
 * awaiting it.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun onWithdrawResultSplit(withdrawResultVisible: Ref<Boolean>, user: ObjectRef<JZLoginNoPasswordUserModel>, withdrawResultCommissionId: Ref<String>, onRefresh: () -> UTSPromise<Unit>) {
    withdrawResultVisible.value = false
    try {
        val params = UserWalletCommissionSplitParams()
        params.userId = user.element.zid
        params.commissionId = withdrawResultCommissionId.value
        val r = await(post("userWallet/commissionSplit", params.toJson())) as UTSJSONObject
        val res = UserWalletCommissionSplitModel.fromJson(r)
        // The toast text is the success text when success is the string "true". Otherwise it is
        // the server msg if that is non-empty, else a generic failure text. A null result shows
        // nothing and skips the refresh.
        if (res.result != null) {
            showToast(ShowToastOptions(title = if (res.result!!.success == "true") {
                "提现成功"
            } else if (res.result!!.msg.length > 0) {
                res.result!!.msg
            } else {
                "提现失败"
            }
            , icon = "none"))
            onRefresh()
        }
    }
     catch (err: Throwable) {
        console.log(JSON.stringify(err))
        // Any thrown error gets the failure toast, and the page still refreshes.
        showToast(ShowToastOptions(title = "提现失败", icon = "none"))
        onRefresh()
    }
}
