/*
 * Binds a WeChat account to the user's wallet. It posts the code with the user's zid and parses
 * the reply into SaveWXAccountModel. On success it shows a toast and reloads the withdraw list.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import kotlin.Unit
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveWXAccountSuspend(code: String, user: Ref.ObjectRef<JZLoginNoPasswordUserModel>, getWithdrawList: () -> UTSPromise<Unit>) {
    try{
        var parmas = SaveWXAccountParmas();
        parmas.code = code
        parmas.userId = user.element.zid
        console.log("绑定微信的请求参数 == " + JSON.stringify(parmas.toJson()))
        // If the reply is not a UTSJSONObject, this cast throws and the catch below only logs the
        // error.
        val response: UTSJSONObject = await(post("userWallet/saveWXAccount", parmas.toJson())) as UTSJSONObject
        console.log("绑定微信的响应参数 == " + JSON.stringify(response))
        var result: SaveWXAccountModel = SaveWXAccountModel.fromJson(response)
        // A non-empty wallet uid is the only success test.
        if (result.userWallet.uid.length > 0) {
            showToast(ShowToastOptions(title = "绑定成功"))
            // The returned promise is not awaited, so this function can return before the list
            // reloads.
            getWithdrawList()
        } else {
            showToast(ShowToastOptions(title = "绑定失败", icon = "none"))
        }
    }catch(e: Throwable){
        console.log(JSON.stringify(e))
    }
}
